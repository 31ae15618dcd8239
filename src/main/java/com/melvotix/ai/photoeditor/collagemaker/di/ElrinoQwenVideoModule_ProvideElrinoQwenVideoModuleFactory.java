/*
 * Builds the ElrinoQwenVideoRepository from the RetrofitServiceElrinoVideo API and a coroutine
 * dispatcher drawn from providers. get resolves both and calls the static
 * provideElrinoQwenVideoModule, which a component can also use with values it already has.
 * checkNotNullFromProvides turns a null from the module into an exception.
 */
package com.melvotix.ai.photoeditor.collagemaker.di;

import com.melvotix.ai.photoeditor.collagemaker.data.remote.api.RetrofitServiceElrinoVideo;
import com.melvotix.ai.photoeditor.collagemaker.domain.repository.elrino_qwen.ElrinoQwenVideoRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Supplies ElrinoQwenVideoRepository, despite the method name. Every get() fetches the api and
 * dispatcher again and calls the module.
 */
public final class ElrinoQwenVideoModule_ProvideElrinoQwenVideoModuleFactory implements Factory<ElrinoQwenVideoRepository> {
  private final ElrinoQwenVideoModule module;

  private final Provider<RetrofitServiceElrinoVideo> apiProvider;

  /**
   * Typed only as CoroutineDispatcher; which dispatcher is supplied is decided by the binding that
   * feeds this provider.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ElrinoQwenVideoModule_ProvideElrinoQwenVideoModuleFactory(ElrinoQwenVideoModule module,
      Provider<RetrofitServiceElrinoVideo> apiProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ElrinoQwenVideoRepository get() {
    // The api is looked up before the dispatcher, since Java evaluates arguments left to right,
    // and a fresh repository may come back on each call.
    return provideElrinoQwenVideoModule(module, apiProvider.get(), ioDispatcherProvider.get());
  }

  public static ElrinoQwenVideoModule_ProvideElrinoQwenVideoModuleFactory create(
      ElrinoQwenVideoModule module, Provider<RetrofitServiceElrinoVideo> apiProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ElrinoQwenVideoModule_ProvideElrinoQwenVideoModuleFactory(module, apiProvider, ioDispatcherProvider);
  }

  public static ElrinoQwenVideoRepository provideElrinoQwenVideoModule(ElrinoQwenVideoModule instance,
      RetrofitServiceElrinoVideo api, CoroutineDispatcher ioDispatcher) {
    return Preconditions.checkNotNullFromProvides(instance.provideElrinoQwenVideoModule(api, ioDispatcher));
  }
}
