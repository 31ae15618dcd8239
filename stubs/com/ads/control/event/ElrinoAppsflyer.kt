// Stand-in for the ad library's AppsFlyer helper (class not in the tree): nothing is sent.
package com.ads.control.event

import android.app.Application
import android.util.Log

class ElrinoAppsflyer private constructor() {
    fun init(application: Application, devKey: String, enableTrackingAppsflyerRevenue: Boolean, isVariantDev: Boolean) {
        Log.d("ElrinoAppsflyer", "init (stand-in, nothing is sent)")
    }

    companion object {
        private val shared by lazy { ElrinoAppsflyer() }

        @JvmStatic
        fun getInstance(): ElrinoAppsflyer = shared
    }
}
