/*
 * Hands an OkHttpClient from its provider to ElrinoQwenVideoModule.getVideoRetroInstance and
 * returns that Retrofit, keeping the video setup in its own module.
 */
package com.melvotix.ai.photoeditor.collagemaker.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Builds the Retrofit from ElrinoQwenVideoModule. Each get() fetches the OkHttpClient and builds
 * again, since nothing is kept here.
 */
public final class ElrinoQwenVideoModule_GetVideoRetroInstanceFactory implements Factory<Retrofit> {
  private final ElrinoQwenVideoModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ElrinoQwenVideoModule_GetVideoRetroInstanceFactory(ElrinoQwenVideoModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The client is looked up on each call, before the module is invoked.
    return getVideoRetroInstance(module, okHttpClientProvider.get());
  }

  public static ElrinoQwenVideoModule_GetVideoRetroInstanceFactory create(ElrinoQwenVideoModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ElrinoQwenVideoModule_GetVideoRetroInstanceFactory(module, okHttpClientProvider);
  }

  public static Retrofit getVideoRetroInstance(ElrinoQwenVideoModule instance,
      OkHttpClient okHttpClient) {
    // checkNotNullFromProvides throws if the module returns null, so callers never get a null
    // Retrofit from here.
    return Preconditions.checkNotNullFromProvides(instance.getVideoRetroInstance(okHttpClient));
  }
}
