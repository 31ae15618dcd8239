/*
 * Supplies app-wide singletons: the application Context as an unqualified Context, the Room
 * database with its frames DAO, and a coroutine scope that lasts as long as the process. The DAO
 * is taken from the database binding, so both share one Room instance.
 */
package com.melvotix.ai.photoeditor.collagemaker.di

import android.content.Context
import androidx.room.Room
import com.melvotix.ai.photoeditor.collagemaker.data.local.datasource.OfflineCatalogue
import com.melvotix.ai.photoeditor.collagemaker.data.local.datasource.db.AppDatabase
import com.melvotix.ai.photoeditor.collagemaker.data.local.datasource.db.FramesDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/**
 * Application-wide bindings: the application Context, the Room database and its DAO, and a
 * long-lived coroutine scope on the default dispatcher.
 */
@Module
@InstallIn(SingletonComponent::class)
class AppModules {

    @Provides
    @Singleton
    fun getContext(@ApplicationContext context: Context): Context = context

    @Provides
    @Singleton
    fun getAppDatabase(@ApplicationContext context: Context): AppDatabase {
        // If a schema change has no migration, Room drops the tables and rebuilds them instead of
        // failing. OfflineCatalogue is registered to receive this database's callbacks.
        return Room.databaseBuilder(context, AppDatabase::class.java, AppDatabase.DATABASE_NAME)
            .fallbackToDestructiveMigration(true)
            .addCallback(OfflineCatalogue(context))
            .build()
    }

    @Provides
    @Singleton
    fun getAppDao(appDatabase: AppDatabase): FramesDao = appDatabase.framesDao()

    @Provides
    @Singleton
    fun providesCoroutineScope(@DefaultDispatcher defaultDispatcher: CoroutineDispatcher): CoroutineScope {
        // With a SupervisorJob, a failing child coroutine does not cancel the scope or its other
        // children. Nothing here cancels the scope, so it lasts as long as the process.
        return CoroutineScope(SupervisorJob() + defaultDispatcher)
    }
}
