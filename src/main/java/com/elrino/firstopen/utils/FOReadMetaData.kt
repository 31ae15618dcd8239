package com.elrino.firstopen.utils

import android.content.pm.PackageManager
import com.elrino.firstopen.FirstOpenContext

/**
 * Reads the library's settings from the application's manifest meta-data.
 */
object FOReadMetaData {
    private const val KEY_IS_DEVELOPMENT = "com.elrino.firstopen.IS_DEVELOPMENT"

    /** meta-data com.elrino.firstopen.IS_DEVELOPMENT; false when absent or unreadable. */
    fun isDevelopment(): Boolean {
        return runCatching {
            val context = FirstOpenContext.application
            val appInfo = context.packageManager.getApplicationInfo(
                context.packageName,
                PackageManager.GET_META_DATA
            )
            appInfo.metaData?.getBoolean(KEY_IS_DEVELOPMENT, false) ?: false
        }.getOrDefault(false)
    }
}
