/*
 * Wires the virtual try-on chain: a logging OkHttpClient, a Retrofit on MyApplication.apiDomain,
 * RetrofitServiceVirtualTryOn, and a VirtualTryOnRepository on the IO dispatcher. Each step is
 * found by the @Named(VIRTUAL_TRY_ON) key. Dagger creates scoped bindings only on request, so none
 * of these objects exists until something asks for the repository or the service.
 */
package com.melvotix.ai.photoeditor.collagemaker.di

import com.melvotix.ai.photoeditor.collagemaker.core.MyApplication
import com.melvotix.ai.photoeditor.collagemaker.data.remote.api.RetrofitServiceVirtualTryOn
import com.melvotix.ai.photoeditor.collagemaker.data.remote.repository.virtual_try_on.VirtualTryOnRepositoryImpl
import com.melvotix.ai.photoeditor.collagemaker.domain.repository.virtual_try_on.VirtualTryOnRepository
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
 * The virtual try-on server. No screen asks for it at present. Its address is
 * MyApplication.apiDomain (Remote Config), read when the Retrofit instance is first built.
 */
@Module
@InstallIn(SingletonComponent::class)
class VirtualTryOnModule {

    @Provides
    @Singleton
    @Named(VIRTUAL_TRY_ON)
    fun providesOkHttpClient(httpLoggingInterceptor: HttpLoggingInterceptor): OkHttpClient {
        // Sets 60-second connect, read and write timeouts and adds the shared logging interceptor.
        return OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(httpLoggingInterceptor)
            .build()
    }

    @Provides
    @Singleton
    @Named(VIRTUAL_TRY_ON)
    fun getRetroInstance(@Named(VIRTUAL_TRY_ON) okHttpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .baseUrl(baseUrlOf(MyApplication.apiDomain))
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    @Provides
    @Singleton
    fun getRetroServiceInstance(@Named(VIRTUAL_TRY_ON) retrofit: Retrofit): RetrofitServiceVirtualTryOn {
        return retrofit.create(RetrofitServiceVirtualTryOn::class.java)
    }

    @Provides
    @Singleton
    fun provideVirtualTryOnRepository(
        api: RetrofitServiceVirtualTryOn,
        ioDispatcher: CoroutineDispatcher
    ): VirtualTryOnRepository {
        // The unqualified dispatcher is Dispatchers.IO from the Dispatchers module.
        return VirtualTryOnRepositoryImpl(api, ioDispatcher)
    }
}

private const val VIRTUAL_TRY_ON = "virtual_try_on"
