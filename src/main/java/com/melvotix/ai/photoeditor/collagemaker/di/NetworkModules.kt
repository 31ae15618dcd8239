/*
 * Holds the shared HttpLoggingInterceptor and two REST chains, one for the Xilli asset server and
 * one for the AI photos server. Each chain goes from OkHttpClient to Retrofit to service, linked
 * by its own @Named key. XilliModules and AiPhotosModules build repositories on these services.
 * Both Retrofits read their domain once, when first built, and fall back to localhost through
 * baseUrlOf while the domain is blank.
 */
package com.melvotix.ai.photoeditor.collagemaker.di

import android.util.Log
import com.melvotix.ai.photoeditor.collagemaker.core.MyApplication
import com.melvotix.ai.photoeditor.collagemaker.data.remote.api.RetrofitServiceInterfaceAIPhotos
import com.melvotix.ai.photoeditor.collagemaker.data.remote.api.RetrofitServiceInterfaceXilli
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Bodies and headers are logged only where OkHttp's log tag is enabled
 * (`setprop log.tag.OkHttp DEBUG`), so requests with keys and signatures stay out of the log.
 */
fun httpLogLevel(): HttpLoggingInterceptor.Level =
    if (Log.isLoggable("OkHttp", Log.DEBUG)) HttpLoggingInterceptor.Level.BODY
    else HttpLoggingInterceptor.Level.NONE

/**
 * Shared network pieces. One HttpLoggingInterceptor is shared by the HTTP clients.
 */
@Module
@InstallIn(SingletonComponent::class)
class NetworkModules {

    @Provides
    @Singleton
    fun providesHttpLoggingInterceptor(): HttpLoggingInterceptor {
        return HttpLoggingInterceptor().apply {
            // The level is fixed when this singleton is built, so the OkHttp log property must be
            // set before the first client is created. Changing it later takes effect only in a new
            // process.
            level = httpLogLevel()
        }
    }

    /*
     * The Xilli REST server of frames and stickers (MyApplication.assetApiDomain, read when the
     * Retrofit instance is first built).
     */

    @Provides
    @Singleton
    @Named(XILLI)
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
    @Named(XILLI)
    fun getRetroInstance(@Named(XILLI) okHttpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .baseUrl(baseUrlOf(MyApplication.assetApiDomain))
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    @Provides
    @Singleton
    fun getRetroServiceInstance(@Named(XILLI) retrofit: Retrofit): RetrofitServiceInterfaceXilli {
        return retrofit.create(RetrofitServiceInterfaceXilli::class.java)
    }

    /*
     * The AI photos server (MyApplication.apiDomain, read when the Retrofit instance is first
     * built).
     */

    @Provides
    @Singleton
    @Named(AI_PHOTOS)
    fun providesOkHttpClientAIPhotos(httpLoggingInterceptor: HttpLoggingInterceptor): OkHttpClient {
        // Timeouts here are 120 seconds, twice those of the other REST clients, which gives the AI
        // photos calls more time before OkHttp fails them with a timeout.
        return OkHttpClient.Builder()
            .connectTimeout(120, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .writeTimeout(120, TimeUnit.SECONDS)
            .addInterceptor(httpLoggingInterceptor)
            .build()
    }

    @Provides
    @Singleton
    @Named(AI_PHOTOS)
    fun getRetroInstanceAIPhotos(@Named(AI_PHOTOS) okHttpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .baseUrl(baseUrlOf(MyApplication.apiDomain))
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    @Provides
    @Singleton
    fun getAIPhotosRetroServiceInstance(@Named(AI_PHOTOS) retrofit: Retrofit): RetrofitServiceInterfaceAIPhotos {
        return retrofit.create(RetrofitServiceInterfaceAIPhotos::class.java)
    }
}

/**
 * XILLI and AI_PHOTOS keep apart the two OkHttpClient and Retrofit bindings of this module.
 * Without distinct names, Dagger reports duplicate bindings.
 */
private const val XILLI = "xilli"
private const val AI_PHOTOS = "ai_photos"
