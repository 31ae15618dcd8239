/*
 * Provides the frames and stickers repositories, both built on the one
 * RetrofitServiceInterfaceXilli singleton from NetworkModules together with the IO dispatcher.
 */
package com.melvotix.ai.photoeditor.collagemaker.di

import com.melvotix.ai.photoeditor.collagemaker.data.remote.api.RetrofitServiceInterfaceXilli
import com.melvotix.ai.photoeditor.collagemaker.data.remote.repository.frames.FramesRepositoryImpl
import com.melvotix.ai.photoeditor.collagemaker.data.remote.repository.stickers.StickersRemoteRepositoryImpl
import com.melvotix.ai.photoeditor.collagemaker.domain.repository.frames.FramesRepository
import com.melvotix.ai.photoeditor.collagemaker.domain.repository.stickers.StickersRemoteRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Repositories of the Xilli REST server (frames and stickers), on the Xilli service of
 * NetworkModules.
 */
@Module
@InstallIn(SingletonComponent::class)
class XilliModules {

    @Provides
    @Singleton
    fun provideFramesRepository(
        api: RetrofitServiceInterfaceXilli,
        ioDispatcher: CoroutineDispatcher
    ): FramesRepository {
        // As a singleton, one FramesRepository instance is shared by everything that injects it.
        return FramesRepositoryImpl(api, ioDispatcher)
    }

    @Provides
    @Singleton
    fun provideStickersRemoteRepository(
        api: RetrofitServiceInterfaceXilli,
        ioDispatcher: CoroutineDispatcher
    ): StickersRemoteRepository {
        // Uses the same Retrofit service instance as FramesRepository, so both go through the one
        // Xilli OkHttpClient and its 60-second timeouts.
        return StickersRemoteRepositoryImpl(api, ioDispatcher)
    }
}
