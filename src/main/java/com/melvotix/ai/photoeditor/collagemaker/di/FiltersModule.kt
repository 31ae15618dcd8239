/*
 * Provides the single FiltersRepository, built from the injected LocalFiltersDataSource and the IO
 * dispatcher.
 */
package com.melvotix.ai.photoeditor.collagemaker.di

import com.melvotix.ai.photoeditor.collagemaker.data.local.datasource.LocalFiltersDataSource
import com.melvotix.ai.photoeditor.collagemaker.data.local.repository.filters.FiltersRepositoryImpl
import com.melvotix.ai.photoeditor.collagemaker.domain.repository.filters.FiltersRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The editor's filters repository: the bundled filter lists, read on the IO dispatcher.
 */
@Module
@InstallIn(SingletonComponent::class)
class FiltersModule {

    @Provides
    @Singleton
    fun provideFiltersRepository(
        ioDispatcher: CoroutineDispatcher,
        localFiltersDataSource: LocalFiltersDataSource
    ): FiltersRepository = FiltersRepositoryImpl(localFiltersDataSource, ioDispatcher)
}
