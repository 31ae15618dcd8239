/*
 * Reads the host app's label, version name and version code from PackageManager, using the
 * application held by FirstOpenContext, so FirstOpenContext must be set before any call.
 */
package com.elrino.firstopen.utils

import android.content.pm.PackageManager
import android.os.Build
import com.elrino.firstopen.FirstOpenContext

internal object AndroidProvider {
    @Throws(PackageManager.NameNotFoundException::class)
    fun getAppName(): String {
        val context = FirstOpenContext.application
        val applicationInfo = context.packageManager.getApplicationInfo(context.packageName, 0)
        return context.packageManager.getApplicationLabel(applicationInfo).toString()
    }

    fun getAppVersionName(): String {
        val context = FirstOpenContext.application
        // A null versionName becomes an empty string instead of being passed on as null.
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    }

    fun getAppVersionCode(): Long {
        val context = FirstOpenContext.application
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)

        // longVersionCode exists from API 28 (P). Older devices only have the int versionCode,
        // which is widened here to Long.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return packageInfo.longVersionCode
        } else {
            return packageInfo.versionCode.toLong()
        }
    }
}
