/*
 * Both logEvent overloads only build a Bundle and hand it to the private log function. The log
 * function needs MyApplication.application to be set, and it catches and logs any analytics
 * failure itself. Callers can therefore fire events from anywhere without guarding against
 * exceptions.
 */
package com.melvotix.ai.photoeditor.collagemaker.core.utils

import android.os.Bundle
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics
import com.melvotix.ai.photoeditor.collagemaker.core.MyApplication

/**
 * Sends app events to Firebase Analytics. An event carries either a short description (under
 * "description") or a map of parameters. Nothing is sent before the application is created.
 */
object FirebaseLogUtils {

    private const val TAG = "FirebaseLogUtils"

    fun logEvent(eventName: String, description: String) {
        val bundle = Bundle()
        bundle.putString("description", description)
        log(eventName, bundle)
    }

    fun logEvent(eventName: String, params: Map<String, Any?>) {
        val bundle = Bundle()
        // Each value is stored under its own Bundle type. Any other type is stored as text through
        // toString, and a null value is stored as a null string, so no key is dropped.
        params.forEach { (key, value) ->
            when (value) {
                is Int -> bundle.putInt(key, value)
                is Long -> bundle.putLong(key, value)
                is Double -> bundle.putDouble(key, value)
                is Float -> bundle.putFloat(key, value)
                is Boolean -> bundle.putBoolean(key, value)
                else -> bundle.putString(key, value?.toString())
            }
        }
        log(eventName, bundle)
    }

    private fun log(eventName: String, bundle: Bundle) {
        // While the application reference is still null, the event is simply discarded rather than
        // kept for later.
        val context = MyApplication.application ?: return
        try {
            FirebaseAnalytics.getInstance(context).logEvent(eventName, bundle)
            Log.d(TAG, "logEvent: $eventName $bundle")
        } catch (e: Exception) {
            // A failure is only logged here, so analytics problems never reach the caller.
            Log.e(TAG, "logEvent failed: $eventName", e)
        }
    }
}
