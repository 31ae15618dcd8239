package com.elrino.firstopen.core.analytics

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import com.elrino.firstopen.FirstOpenContext
import com.elrino.firstopen.utils.FOLogger
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Events of the first-open flow, logged to Firebase Analytics.
 */
object Analytics {
    private const val TAG = "FOAnalytics"
    private const val PREFS_NAME = "fo_analytics"

    /** Logs the event every time. */
    fun track(event: String, vararg params: Pair<String, Any?>) {
        if (!FirstOpenContext.isInitialized) return
        val context: Context = FirstOpenContext.application
        val bundle: Bundle = bundleOf(*params)
        FOLogger.d(TAG, "track: $event $bundle")
        FirebaseAnalytics.getInstance(context).logEvent(event, bundle)
    }

    /** Logs the event only the first time it happens on this install. */
    fun trackOnce(event: String, vararg params: Pair<String, Any?>) {
        if (!FirstOpenContext.isInitialized) return
        val prefs = FirstOpenContext.application.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        if (prefs.getBoolean(event, false)) return
        prefs.edit().putBoolean(event, true).apply()
        track(event, *params)
    }
}
