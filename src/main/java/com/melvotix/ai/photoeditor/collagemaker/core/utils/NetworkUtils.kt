/*
 * Checks connectivity through the deprecated ConnectivityManager.activeNetworkInfo, which is why
 * the deprecation warning is suppressed.
 */
package com.melvotix.ai.photoeditor.collagemaker.core.utils

import android.content.Context
import android.net.ConnectivityManager

object NetworkUtils {

    /** True when there is a connected active network. */
    @Suppress("DEPRECATION")
    fun isOnline(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        // A missing service and no active network both give false.
        return manager?.activeNetworkInfo?.isConnected == true
    }
}
