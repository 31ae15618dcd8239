/*
 * Wires the video chain on MyApplication.imageToVideoDomain: an OkHttpClient with logging and
 * Chucker, a Retrofit built on it, RetrofitServiceElrinoVideo, and an ElrinoQwenVideoRepository on
 * the IO dispatcher. The Chucker interceptor is the singleton from CreditSystemModule, so both
 * clients use the same interceptor instance. Building this client therefore also needs
 * MyApplication.application to be set.
 */
package com.melvotix.ai.photoeditor.collagemaker.di

import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.melvotix.ai.photoeditor.collagemaker.core.MyApplication
import com.melvotix.ai.photoeditor.collagemaker.data.remote.api.RetrofitServiceElrinoVideo
import com.melvotix.ai.photoeditor.collagemaker.data.remote.repository.elrino_qwen.ElrinoQwenVideoRepositoryImpl
import com.melvotix.ai.photoeditor.collagemaker.domain.repository.elrino_qwen.ElrinoQwenVideoRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The Elrino video server. Its address is MyApplication.imageToVideoDomain (Remote Config), read
 * when the Retrofit instance is first built.
 */
@Module
@InstallIn(SingletonComponent::class)
class ElrinoQwenVideoModule {

    @Provides
    @Singleton
    @Named(ELRINO_VIDEO)
    fun providesVideoOkHttpClient(
        httpLoggingInterceptor: HttpLoggingInterceptor,
        chuckerInterceptor: ChuckerInterceptor
    ): OkHttpClient {
        // Logging runs before Chucker, since interceptors run in the order they are added. The
        // 60-second timeouts match the credit client.
        return OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(httpLoggingInterceptor)
            .addInterceptor(chuckerInterceptor)
            .build()
    }

    @Provides
    @Singleton
    @Named(ELRINO_VIDEO)
    fun getVideoRetroInstance(@Named(ELRINO_VIDEO) okHttpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .baseUrl(baseUrlOf(MyApplication.imageToVideoDomain))
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    @Provides
    @Singleton
    fun getVideoRetroServiceInstance(@Named(ELRINO_VIDEO) retrofit: Retrofit): RetrofitServiceElrinoVideo {
        return retrofit.create(RetrofitServiceElrinoVideo::class.java)
    }

    @Provides
    @Singleton
    fun provideElrinoQwenVideoModule(
        api: RetrofitServiceElrinoVideo,
        ioDispatcher: CoroutineDispatcher
    ): ElrinoQwenVideoRepository {
        return ElrinoQwenVideoRepositoryImpl(api, ioDispatcher)
    }
}

private const val ELRINO_VIDEO = "elrino_video"
