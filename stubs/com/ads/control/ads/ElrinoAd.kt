// Stand-in for the ad library's entry point (class not in the tree): hands the setup to the in-tree AdInitializer; no ad network is reached.
package com.ads.control.ads

import android.app.Application
import android.content.Context
import com.ads.control.ads.wrapper.ApInterstitialAd
import com.ads.control.application.AperoAdsContext
import com.ads.control.config.AperoAdConfig

class ElrinoAd private constructor() {
    var mediationProvider: Int = AperoAdConfig.PROVIDER_ADMOB
        private set

    private var showMessageTester = false

    fun init(application: Application, config: AperoAdConfig) {
        AperoAdsContext.setApplication(application)
        mediationProvider = config.mediationProvider
        AdInitializer.start(config)
    }

    fun initAdsNetwork() {
        AdInitializer.initAdsNetwork()
    }

    fun setShowMessageTester(show: Boolean) {
        showMessageTester = show
    }

    /** Shows nothing: no interstitial is ever loaded, so the caller's next action runs at once. */
    fun forceShowInterstitial(context: Context?, ad: ApInterstitialAd?, callback: ElrinoAdCallback) {
        callback.onNextAction()
    }

    companion object {
        private val shared by lazy { ElrinoAd() }

        @JvmStatic
        fun getInstance(): ElrinoAd = shared
    }
}
