/*
 * Supplies the OkHttpClient that ElrinoQwenModule builds around an HttpLoggingInterceptor, even
 * though the method name mentions AIPhotos. get and the static providesOkHttpClientAIPhotos both
 * end in the module call, wrapped by checkNotNullFromProvides, which throws on null.
 */
package com.melvotix.ai.photoeditor.collagemaker.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Builds the OkHttpClient from ElrinoQwenModule, given a logging interceptor. Nothing is cached
 * here, so each get() builds again.
 */
public final class ElrinoQwenModule_ProvidesOkHttpClientAIPhotosFactory implements Factory<OkHttpClient> {
  private final ElrinoQwenModule module;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public ElrinoQwenModule_ProvidesOkHttpClientAIPhotosFactory(ElrinoQwenModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    this.module = module;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // A new interceptor lookup happens on each call, so clients share an interceptor only if that
    // provider reuses one.
    return providesOkHttpClientAIPhotos(module, httpLoggingInterceptorProvider.get());
  }

  public static ElrinoQwenModule_ProvidesOkHttpClientAIPhotosFactory create(
      ElrinoQwenModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    return new ElrinoQwenModule_ProvidesOkHttpClientAIPhotosFactory(module, httpLoggingInterceptorProvider);
  }

  public static OkHttpClient providesOkHttpClientAIPhotos(ElrinoQwenModule instance,
      HttpLoggingInterceptor httpLoggingInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.providesOkHttpClientAIPhotos(httpLoggingInterceptor));
  }
}
