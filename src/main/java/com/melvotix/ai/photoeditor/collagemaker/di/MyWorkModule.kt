/*
 * Provides the single MyWorkRepository, built from the injected MyWorkImageSource and the IO
 * dispatcher.
 */
package com.melvotix.ai.photoeditor.collagemaker.di

import com.melvotix.ai.photoeditor.collagemaker.data.local.datasource.MyWorkImageSource
import com.melvotix.ai.photoeditor.collagemaker.data.local.repository.mywork.MyWorkRepositoryImpl
import com.melvotix.ai.photoeditor.collagemaker.domain.repository.mywork.MyWorkRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The My Work repository: the app's saved images, read from MediaStore on the IO dispatcher.
 */
@Module
@InstallIn(SingletonComponent::class)
class MyWorkModule {

    @Provides
    @Singleton
    fun provideMyWorkRepository(
        myWorkImageSource: MyWorkImageSource,
        ioDispatcher: CoroutineDispatcher
    ): MyWorkRepository = MyWorkRepositoryImpl(myWorkImageSource, ioDispatcher)
}
