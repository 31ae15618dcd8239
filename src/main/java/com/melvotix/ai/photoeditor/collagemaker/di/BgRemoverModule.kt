/*
 * Wires the background remover chain: a logging OkHttpClient, a Retrofit on
 * MyApplication.apiDomain with Gson, the RetrofitServiceBgRemover made from it, and the
 * BgRemoverRepository that wraps the service with the IO dispatcher. Each step asks for the one
 * before it by the @Named(BG_REMOVER) key. All of them are singletons, so the domain is read once
 * per process.
 */
package com.melvotix.ai.photoeditor.collagemaker.di

import com.melvotix.ai.photoeditor.collagemaker.core.MyApplication
import com.melvotix.ai.photoeditor.collagemaker.data.remote.api.RetrofitServiceBgRemover
import com.melvotix.ai.photoeditor.collagemaker.data.remote.repository.bgremover.BgRemoverRepositoryImpl
import com.melvotix.ai.photoeditor.collagemaker.domain.repository.aiphotos.BgRemoverRepository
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
 * The background remover server. Its address is MyApplication.apiDomain (Remote Config), read
 * when the Retrofit instance is first built.
 */
@Module
@InstallIn(SingletonComponent::class)
class BgRemoverModule {

    @Provides
    @Singleton
    @Named(BG_REMOVER)
    fun providesOkHttpClient(httpLoggingInterceptor: HttpLoggingInterceptor): OkHttpClient {
        // Sets 60-second connect, read and write timeouts. The logging interceptor is the one
        // shared with the other clients, so its level is set in one place.
        return OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(httpLoggingInterceptor)
            .build()
    }

    @Provides
    @Singleton
    @Named(BG_REMOVER)
    fun getRetroInstance(@Named(BG_REMOVER) okHttpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .baseUrl(baseUrlOf(MyApplication.apiDomain))
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    @Provides
    @Singleton
    fun getRetroServiceInstance(@Named(BG_REMOVER) retrofit: Retrofit): RetrofitServiceBgRemover {
        return retrofit.create(RetrofitServiceBgRemover::class.java)
    }

    @Provides
    @Singleton
    fun provideBgRemoverRepository(
        api: RetrofitServiceBgRemover,
        ioDispatcher: CoroutineDispatcher
    ): BgRemoverRepository {
        return BgRemoverRepositoryImpl(api, ioDispatcher)
    }
}

private const val BG_REMOVER = "bg_remover"
