package com.melvotix.ai.photoeditor.collagemaker.core.extensions

import android.content.Context
import android.content.Intent

/**
 * Opens the system share sheet with the app's store link (settings "Share App").
 */
fun Context.shareApp() {
    try {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(
                Intent.EXTRA_TEXT,
                "https://play.google.com/store/apps/details?id=$packageName"
            )
        }
        startActivity(Intent.createChooser(intent, "Share via"))
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
