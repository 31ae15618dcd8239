/*
 * Dagger factory that asks AiPhotosModules for an AiPhotosRepository built from a Retrofit API
 * service and a coroutine dispatcher. get resolves both providers on each call and goes through
 * the static provideAiPhotosRepository, which callers can also use with ready values. A null from
 * the module makes checkNotNullFromProvides throw. Nothing is kept here, so any reuse must come
 * from a wrapper around this factory.
 */
package com.melvotix.ai.photoeditor.collagemaker.di;

import com.melvotix.ai.photoeditor.collagemaker.data.remote.api.RetrofitServiceInterfaceAIPhotos;
import com.melvotix.ai.photoeditor.collagemaker.domain.repository.aiphotos.AiPhotosRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AiPhotosModules_ProvideAiPhotosRepositoryFactory implements Factory<AiPhotosRepository> {
  private final AiPhotosModules module;

  private final Provider<RetrofitServiceInterfaceAIPhotos> apiProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public AiPhotosModules_ProvideAiPhotosRepositoryFactory(AiPhotosModules module,
      Provider<RetrofitServiceInterfaceAIPhotos> apiProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public AiPhotosRepository get() {
    // Each call can yield a new repository; the same instance comes back only if the module or the
    // providers reuse one.
    return provideAiPhotosRepository(module, apiProvider.get(), ioDispatcherProvider.get());
  }

  public static AiPhotosModules_ProvideAiPhotosRepositoryFactory create(AiPhotosModules module,
      Provider<RetrofitServiceInterfaceAIPhotos> apiProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new AiPhotosModules_ProvideAiPhotosRepositoryFactory(module, apiProvider, ioDispatcherProvider);
  }

  public static AiPhotosRepository provideAiPhotosRepository(AiPhotosModules instance,
      RetrofitServiceInterfaceAIPhotos api, CoroutineDispatcher ioDispatcher) {
    return Preconditions.checkNotNullFromProvides(instance.provideAiPhotosRepository(api, ioDispatcher));
  }
}
