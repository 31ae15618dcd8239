// Stand-in for the ad library's holder of the Application (class not in the tree); ElrinoAd.init fills it.
package com.ads.control.application

import android.app.Application

object AperoAdsContext {
    private var app: Application? = null

    @JvmStatic
    fun setApplication(application: Application) {
        app = application
    }

    @JvmStatic
    fun getApplication(): Application =
        app ?: throw IllegalStateException("ElrinoAd.init(application, config) was not called")
}
