/*
 * Builds the single AiPhotosRepository on the AI photos Retrofit service that NetworkModules
 * creates from MyApplication.apiDomain.
 */
package com.melvotix.ai.photoeditor.collagemaker.di

import com.melvotix.ai.photoeditor.collagemaker.data.remote.api.RetrofitServiceInterfaceAIPhotos
import com.melvotix.ai.photoeditor.collagemaker.data.remote.repository.aiphotos.AiPhotosRepositoryImpl
import com.melvotix.ai.photoeditor.collagemaker.domain.repository.aiphotos.AiPhotosRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The AI photos repository, on the AI photos service of NetworkModules.
 */
@Module
@InstallIn(SingletonComponent::class)
class AiPhotosModules {

    @Provides
    @Singleton
    fun provideAiPhotosRepository(
        api: RetrofitServiceInterfaceAIPhotos,
        ioDispatcher: CoroutineDispatcher
    ): AiPhotosRepository {
        // ioDispatcher is the unqualified dispatcher binding, which the Dispatchers module maps to
        // Dispatchers.IO. Being a singleton, the repository is created once for the app process,
        // and every caller shares that one instance.
        return AiPhotosRepositoryImpl(api, ioDispatcher)
    }
}
