/*
 * Builds the ElrinoQwenRepository from the RetrofitServiceElrino API and a coroutine dispatcher,
 * both taken from providers. get and the static provideElrinoQwenModule share one path, so a
 * component can supply ready values instead of providers. checkNotNullFromProvides throws on a
 * null from the module.
 */
package com.melvotix.ai.photoeditor.collagemaker.di;

import com.melvotix.ai.photoeditor.collagemaker.data.remote.api.RetrofitServiceElrino;
import com.melvotix.ai.photoeditor.collagemaker.domain.repository.elrino_qwen.ElrinoQwenRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Supplies ElrinoQwenRepository, despite the method name. Each get() fetches the api and dispatcher
 * anew and calls the module.
 */
public final class ElrinoQwenModule_ProvideElrinoQwenModuleFactory implements Factory<ElrinoQwenRepository> {
  private final ElrinoQwenModule module;

  private final Provider<RetrofitServiceElrino> apiProvider;

  /**
   * Only the name ties this to IO work; which dispatcher actually arrives is decided by whatever
   * feeds this provider.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ElrinoQwenModule_ProvideElrinoQwenModuleFactory(ElrinoQwenModule module,
      Provider<RetrofitServiceElrino> apiProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ElrinoQwenRepository get() {
    // The api is resolved before the dispatcher because Java evaluates arguments left to right, so
    // a failure in the api provider stops the dispatcher lookup.
    return provideElrinoQwenModule(module, apiProvider.get(), ioDispatcherProvider.get());
  }

  public static ElrinoQwenModule_ProvideElrinoQwenModuleFactory create(ElrinoQwenModule module,
      Provider<RetrofitServiceElrino> apiProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ElrinoQwenModule_ProvideElrinoQwenModuleFactory(module, apiProvider, ioDispatcherProvider);
  }

  public static ElrinoQwenRepository provideElrinoQwenModule(ElrinoQwenModule instance,
      RetrofitServiceElrino api, CoroutineDispatcher ioDispatcher) {
    return Preconditions.checkNotNullFromProvides(instance.provideElrinoQwenModule(api, ioDispatcher));
  }
}
