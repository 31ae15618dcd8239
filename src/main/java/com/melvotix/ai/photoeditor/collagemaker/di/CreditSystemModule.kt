/*
 * Builds the credit server chain and the Chucker interceptor that the video client also uses. Each
 * request passes the token interceptor, then Chucker, before it reaches the server at
 * MyApplication.creditSystemDomain. The Retrofit, RetrofitServiceCredit and CreditRepository
 * follow one another through the @Named(CREDIT) key. Everything here is a singleton, so the domain
 * is read once.
 */
package com.melvotix.ai.photoeditor.collagemaker.di

import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.melvotix.ai.photoeditor.collagemaker.core.MyApplication
import com.melvotix.ai.photoeditor.collagemaker.data.remote.api.RetrofitServiceCredit
import com.melvotix.ai.photoeditor.collagemaker.data.remote.repository.bgremover.CreditRepositoryImpl
import com.melvotix.ai.photoeditor.collagemaker.data.remote.repository.elrino_qwen.TokenProviderCredit
import com.melvotix.ai.photoeditor.collagemaker.domain.repository.aiphotos.CreditRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The credit/plan/coin server (and its image-to-video jobs). Its address is
 * MyApplication.creditSystemDomain (Remote Config), read when the Retrofit instance is first built.
 */
@Module
@InstallIn(SingletonComponent::class)
class CreditSystemModule {

    /**
     * Shared with the video client of ElrinoQwenVideoModule.
     */
    @Provides
    @Singleton
    fun providesChuckInterceptor(): ChuckerInterceptor {
        // MyApplication.application must be set before this is first provided, or the !! throws
        // NullPointerException. Because the interceptor is a singleton, that check happens once,
        // when the credit or video client is built.
        return ChuckerInterceptor.Builder(MyApplication.application!!).build()
    }

    @Provides
    @Singleton
    @Named(CREDIT)
    fun providesOkHttpClient(chuckerInterceptor: ChuckerInterceptor): OkHttpClient {
        return OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                // The access token of the device registration, once obtained, goes with every call.
                val token = TokenProviderCredit.getToken()
                // The token is read on each call, not when the client is built, so a token set
                // after start-up is used from the next request on. A null or empty token sends the
                // request unchanged.
                val request = if (token.isNullOrEmpty()) {
                    chain.request()
                } else {
                    chain.request().newBuilder()
                        .header("Authorization", "Bearer $token")
                        .build()
                }
                chain.proceed(request)
            }
            .addInterceptor(chuckerInterceptor)
            .build()
    }

    @Provides
    @Singleton
    @Named(CREDIT)
    fun getRetroInstance(@Named(CREDIT) okHttpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .baseUrl(baseUrlOf(MyApplication.creditSystemDomain))
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    @Provides
    @Singleton
    fun getRetroServiceInstance(@Named(CREDIT) retrofit: Retrofit): RetrofitServiceCredit {
        return retrofit.create(RetrofitServiceCredit::class.java)
    }

    @Provides
    @Singleton
    fun provideCreditSystemRepository(
        api: RetrofitServiceCredit,
        ioDispatcher: CoroutineDispatcher
    ): CreditRepository {
        return CreditRepositoryImpl(api, ioDispatcher)
    }
}

private const val CREDIT = "credit"
