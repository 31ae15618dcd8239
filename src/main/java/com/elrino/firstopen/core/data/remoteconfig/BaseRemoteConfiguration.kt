package com.elrino.firstopen.core.data.remoteconfig

import android.content.Context
import android.content.SharedPreferences
import com.elrino.firstopen.FirstOpenContext
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Remote values copied into local prefs by [sync] and read back from there, so a value fetched in
 * one launch is used from the next read on (and offline). A key that was never synced reads as its
 * default.
 */
abstract class BaseRemoteConfiguration {

    /** Name of the prefs file holding this configuration. */
    abstract val prefsName: String

    protected val prefs: SharedPreferences by lazy {
        FirstOpenContext.application.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
    }

    /** Copies the keys of this configuration from [remoteConfig] into the prefs. */
    abstract fun sync(remoteConfig: FirebaseRemoteConfig)

    /**
     * A key that the remote config does not carry (empty string) keeps its stored value.
     * Numbers that do not parse are not stored.
     */
    protected fun saveToLocal(remoteConfig: FirebaseRemoteConfig, key: RemoteKeys<*>) {
        val raw = remoteConfig.getString(key.remoteKey).trim()
        if (raw.isEmpty()) return
        val editor = prefs.edit()
        when (key) {
            is RemoteKeys.BooleanKey -> {
                when (raw.lowercase()) {
                    "true", "1", "yes", "on" -> editor.putBoolean(key.remoteKey, true)
                    "false", "0", "no", "off" -> editor.putBoolean(key.remoteKey, false)
                    else -> return
                }
            }

            is RemoteKeys.LongKey -> editor.putLong(key.remoteKey, raw.toLongOrNull() ?: return)
            is RemoteKeys.StringKey -> editor.putString(key.remoteKey, raw)
            is RemoteKeys.StringEnumKey<*> -> editor.putString(key.remoteKey, raw)
            else -> return
        }
        editor.apply()
    }

    protected fun get(key: RemoteKeys.BooleanKey): Boolean {
        return runCatching { prefs.getBoolean(key.remoteKey, key.defaultValue) }
            .getOrDefault(key.defaultValue)
    }

    protected fun get(key: RemoteKeys.LongKey): Long {
        return runCatching { prefs.getLong(key.remoteKey, key.defaultValue) }
            .getOrDefault(key.defaultValue)
    }

    protected fun get(key: RemoteKeys.StringKey): String {
        return runCatching { prefs.getString(key.remoteKey, key.defaultValue) ?: key.defaultValue }
            .getOrDefault(key.defaultValue)
    }
}
