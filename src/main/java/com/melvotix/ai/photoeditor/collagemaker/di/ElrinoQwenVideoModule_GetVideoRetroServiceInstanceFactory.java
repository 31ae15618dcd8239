/*
 * Produces the RetrofitServiceElrinoVideo API by passing a Retrofit from its provider to
 * ElrinoQwenVideoModule.getVideoRetroServiceInstance.
 */
package com.melvotix.ai.photoeditor.collagemaker.di;

import com.melvotix.ai.photoeditor.collagemaker.data.remote.api.RetrofitServiceElrinoVideo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

/**
 * Creates RetrofitServiceElrinoVideo from a Retrofit fetched on every get(). No instance is held by
 * this factory.
 */
public final class ElrinoQwenVideoModule_GetVideoRetroServiceInstanceFactory implements Factory<RetrofitServiceElrinoVideo> {
  private final ElrinoQwenVideoModule module;

  /**
   * This provider is typed only as Retrofit, so the binding that feeds it decides which Retrofit
   * instance is supplied.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ElrinoQwenVideoModule_GetVideoRetroServiceInstanceFactory(ElrinoQwenVideoModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RetrofitServiceElrinoVideo get() {
    return getVideoRetroServiceInstance(module, retrofitProvider.get());
  }

  public static ElrinoQwenVideoModule_GetVideoRetroServiceInstanceFactory create(
      ElrinoQwenVideoModule module, Provider<Retrofit> retrofitProvider) {
    return new ElrinoQwenVideoModule_GetVideoRetroServiceInstanceFactory(module, retrofitProvider);
  }

  public static RetrofitServiceElrinoVideo getVideoRetroServiceInstance(ElrinoQwenVideoModule instance,
      Retrofit retrofit) {
    // The static form lets a component pass in a Retrofit it already holds; a null result throws
    // instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.getVideoRetroServiceInstance(retrofit));
  }
}
