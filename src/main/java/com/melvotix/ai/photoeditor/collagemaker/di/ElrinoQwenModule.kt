/*
 * Wires the Elrino image chain: a logging OkHttpClient, a Retrofit on MyApplication.apiDomain,
 * RetrofitServiceElrino, and an ElrinoQwenRepository on the IO dispatcher. Each step is found by
 * the @Named(ELRINO) key. It uses the same domain as the AI photos and background remover clients
 * but keeps its own client and Retrofit instance.
 */
package com.melvotix.ai.photoeditor.collagemaker.di

import com.melvotix.ai.photoeditor.collagemaker.core.MyApplication
import com.melvotix.ai.photoeditor.collagemaker.data.remote.api.RetrofitServiceElrino
import com.melvotix.ai.photoeditor.collagemaker.data.remote.repository.elrino_qwen.ElrinoQwenRepositoryImpl
import com.melvotix.ai.photoeditor.collagemaker.domain.repository.elrino_qwen.ElrinoQwenRepository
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
 * The Elrino AI server (image editing and workflows). Its address is MyApplication.apiDomain
 * (Remote Config), read when the Retrofit instance is first built.
 */
@Module
@InstallIn(SingletonComponent::class)
class ElrinoQwenModule {

    @Provides
    @Singleton
    @Named(ELRINO)
    fun providesOkHttpClient(httpLoggingInterceptor: HttpLoggingInterceptor): OkHttpClient {
        // Sets 60-second timeouts for each of connect, read and write, and adds the shared logging
        // interceptor, whose level httpLogLevel fixes.
        return OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(httpLoggingInterceptor)
            .build()
    }

    @Provides
    @Singleton
    @Named(ELRINO)
    fun getRetroInstance(@Named(ELRINO) okHttpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .baseUrl(baseUrlOf(MyApplication.apiDomain))
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    @Provides
    @Singleton
    fun getRetroServiceInstance(@Named(ELRINO) retrofit: Retrofit): RetrofitServiceElrino {
        return retrofit.create(RetrofitServiceElrino::class.java)
    }

    @Provides
    @Singleton
    fun provideElrinoQwenModule(
        api: RetrofitServiceElrino,
        ioDispatcher: CoroutineDispatcher
    ): ElrinoQwenRepository {
        return ElrinoQwenRepositoryImpl(api, ioDispatcher)
    }
}

private const val ELRINO = "elrino"
