// Stand-in for the ad library's Firebase Analytics helper (class not in the tree): events go to the Analytics stand-in.
package com.ads.control.event

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

object FirebaseAnalyticsUtil {
    private var analytics: FirebaseAnalytics? = null

    @JvmStatic
    fun init(context: Context) {
        analytics = FirebaseAnalytics.getInstance(context)
    }

    @JvmStatic
    fun logEventTracking(eventName: String, bundle: Bundle) {
        analytics?.logEvent(eventName, bundle)
    }
}
