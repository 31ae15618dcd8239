package com.melvotix.ai.photoeditor.collagemaker.core.common

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import javax.inject.Inject
import javax.inject.Singleton

private val Context.appDataStore: DataStore<Preferences> by preferencesDataStore(
    name = Constants.DATA_STORE_NAME
)

/**
 * The app's Preferences DataStore ("LOVE_FRAMES_STORE"). Reads and writes run in the shared
 * singleton scope, so callers never wait; a read hands its value to the callback on that scope's
 * thread (callers post to LiveData from there).
 */
@Singleton
class DataStoreManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val scope: CoroutineScope
) {

    fun <T> writeDataStoreValue(key: Preferences.Key<T>, value: T) {
        scope.launch {
            context.appDataStore.edit { preferences ->
                preferences[key] = value
            }
        }
    }

    /**
     * Reads the stored value once (the default when the key is not set) and passes it to the
     * callback, both as its receiver and as its argument.
     */
    fun <T> readDataStoreValue(key: Preferences.Key<T>, defaultValue: T, callback: T.(T) -> Unit) {
        scope.launch {
            val value = context.appDataStore.data.first()[key] ?: defaultValue
            value.callback(value)
        }
    }
}
