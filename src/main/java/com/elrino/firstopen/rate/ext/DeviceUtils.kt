package com.elrino.firstopen.rate.ext

import android.app.ActivityManager
import android.content.Context
import java.util.Locale

internal object DeviceUtils {
    /** Total RAM of the device in GB with one decimal, e.g. "3.7 GB". */
    fun getRAMDeviceInfo(context: Context): String {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)
        val totalGb = memoryInfo.totalMem / (1024.0 * 1024.0 * 1024.0)
        return String.format(Locale.US, "%.1f GB", totalGb)
    }
}
