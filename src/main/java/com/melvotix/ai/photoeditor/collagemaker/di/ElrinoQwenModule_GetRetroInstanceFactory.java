/*
 * Feeds an OkHttpClient from its provider into ElrinoQwenModule.getRetroInstance and returns the
 * resulting Retrofit.
 */
package com.melvotix.ai.photoeditor.collagemaker.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Builds the Retrofit instance from ElrinoQwenModule. It keeps nothing, so each get() builds a
 * fresh one from the current OkHttpClient.
 */
public final class ElrinoQwenModule_GetRetroInstanceFactory implements Factory<Retrofit> {
  private final ElrinoQwenModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ElrinoQwenModule_GetRetroInstanceFactory(ElrinoQwenModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The client is fetched on each call, so whether it is shared depends on that provider alone.
    return getRetroInstance(module, okHttpClientProvider.get());
  }

  public static ElrinoQwenModule_GetRetroInstanceFactory create(ElrinoQwenModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ElrinoQwenModule_GetRetroInstanceFactory(module, okHttpClientProvider);
  }

  /**
   * Static so that a component can pass in a client it already holds; checkNotNullFromProvides
   * throws if the module returns null.
   */
  public static Retrofit getRetroInstance(ElrinoQwenModule instance, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.getRetroInstance(okHttpClient));
  }
}
