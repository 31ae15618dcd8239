/*
 * Builds the Apollo client for the asset GraphQL server and the two repositories that share it. An
 * OkHttpClient with an on-disk HTTP cache, the token interceptor, logging and Chucker is handed to
 * Apollo, whose server URL comes from MyApplication.assetApiDomain. GraphFramesRepository and
 * AuthRepository then use that same ApolloClient with the IO dispatcher. All bindings are
 * singletons, so the cache directory and the URL stay fixed for the process.
 */
package com.melvotix.ai.photoeditor.collagemaker.di

import android.content.Context
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.network.okHttpClient
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.melvotix.ai.photoeditor.collagemaker.core.MyApplication
import com.melvotix.ai.photoeditor.collagemaker.data.remote.repository.graph_ql.AuthRepositoryImpl
import com.melvotix.ai.photoeditor.collagemaker.data.remote.repository.graph_ql.GraphFramesRepositoryImpl
import com.melvotix.ai.photoeditor.collagemaker.data.remote.repository.graph_ql.TokenProvider
import com.melvotix.ai.photoeditor.collagemaker.domain.repository.graph_ql.AuthRepository
import com.melvotix.ai.photoeditor.collagemaker.domain.repository.graph_ql.GraphFramesRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/**
 * The asset GraphQL server (frames, stickers, app authentication), reached with Apollo. Its
 * address is MyApplication.assetApiDomain (Remote Config), read when the client is first built,
 * so the client is asked for only after the domains are fetched.
 */
@Module
@InstallIn(SingletonComponent::class)
object GraphQLModule {

    private const val GRAPHQL_PATH = "graphql/"
    private const val GRAPHQL_CLIENT = "graphql"
    /**
     * 10 × 1024 × 1024 = 10,485,760 bytes, the most the HTTP cache keeps on disk before it evicts
     * entries.
     */
    private const val CACHE_SIZE = 10L * 1024 * 1024

    @Provides
    @Singleton
    fun provideHttpCache(context: Context): Cache {
        // The Context is the application Context bound in AppModules. The cache lives in a
        // subfolder of its cache directory.
        return Cache(File(context.cacheDir, "graphql_http_cache"), CACHE_SIZE)
    }

    @Provides
    @Singleton
    @Named(GRAPHQL_CLIENT)
    fun provideOkHttpClient(
        loggingInterceptor: HttpLoggingInterceptor,
        cache: Cache,
        context: Context,
    ): OkHttpClient {
        return OkHttpClient.Builder()
            .cache(cache)
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                // The app token, once obtained, goes with every request.
                val token = TokenProvider.token
                // TokenProvider.token is read on each request, so a token set after the client is
                // built is still sent. A null or empty token leaves the request as it is.
                val request = if (token.isNullOrEmpty()) {
                    chain.request()
                } else {
                    chain.request().newBuilder()
                        .header("Authorization", "Bearer $token")
                        .build()
                }
                chain.proceed(request)
            }
            .addInterceptor(loggingInterceptor)
            .addInterceptor(ChuckerInterceptor.Builder(context).build())
            .build()
    }

    @Provides
    @Singleton
    fun provideApollo(@Named(GRAPHQL_CLIENT) okHttpClient: OkHttpClient): ApolloClient {
        return ApolloClient.Builder()
            .serverUrl(MyApplication.assetApiDomain.trimEnd('/') + "/" + GRAPHQL_PATH)
            .okHttpClient(okHttpClient)
            .build()
    }

    @Provides
    @Singleton
    fun provideGraphFrameRepository(
        apolloClient: ApolloClient,
        ioDispatcher: CoroutineDispatcher,
    ): GraphFramesRepository {
        return GraphFramesRepositoryImpl(apolloClient, ioDispatcher)
    }

    @Provides
    @Singleton
    fun provideAuthRepository(
        apolloClient: ApolloClient,
        ioDispatcher: CoroutineDispatcher,
    ): AuthRepository {
        return AuthRepositoryImpl(apolloClient, ioDispatcher)
    }
}
