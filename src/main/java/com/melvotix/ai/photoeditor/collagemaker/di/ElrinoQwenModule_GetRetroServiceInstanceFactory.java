/*
 * Asks ElrinoQwenModule to turn a provided Retrofit into the RetrofitServiceElrino API interface.
 */
package com.melvotix.ai.photoeditor.collagemaker.di;

import com.melvotix.ai.photoeditor.collagemaker.data.remote.api.RetrofitServiceElrino;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

/**
 * Creates RetrofitServiceElrino from a Retrofit fetched on each get(). The factory caches nothing
 * itself.
 */
public final class ElrinoQwenModule_GetRetroServiceInstanceFactory implements Factory<RetrofitServiceElrino> {
  private final ElrinoQwenModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ElrinoQwenModule_GetRetroServiceInstanceFactory(ElrinoQwenModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RetrofitServiceElrino get() {
    // The Retrofit is resolved per call, so its settings are whatever that provider returns at the
    // time.
    return getRetroServiceInstance(module, retrofitProvider.get());
  }

  public static ElrinoQwenModule_GetRetroServiceInstanceFactory create(ElrinoQwenModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ElrinoQwenModule_GetRetroServiceInstanceFactory(module, retrofitProvider);
  }

  public static RetrofitServiceElrino getRetroServiceInstance(ElrinoQwenModule instance,
      Retrofit retrofit) {
    // A null service from the module is rejected by checkNotNullFromProvides rather than passed on
    // to callers.
    return Preconditions.checkNotNullFromProvides(instance.getRetroServiceInstance(retrofit));
  }
}
