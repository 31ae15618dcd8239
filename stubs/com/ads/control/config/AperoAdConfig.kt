// Stand-in for the ad library's ad settings (class not in the tree).
package com.ads.control.config

import android.app.Application

class AperoAdConfig(
    val application: Application,
    val mediationProvider: Int,
    val environment: String,
) {
    var apiKey: String = ""
    var idAdResume: String = ""
    var numberOfTimesReloadAds: Int = 0
    var listDeviceTest: List<String> = emptyList()
    var adjustConfig: AdjustConfig? = null
    var tiktokConfig: TiktokConfig? = null
    var appsflyerConfig: AppsflyerConfig? = null
    var isUseInterstitialForResume: Boolean = false

    /** App-open ads on resume are on when a resume ad unit is set. */
    val isEnableAdResume: Boolean
        get() = idAdResume.isNotEmpty()

    val isVariantDev: Boolean
        get() = environment == ENVIRONMENT_DEVELOP

    companion object {
        const val PROVIDER_ADMOB = 0
        const val ENVIRONMENT_DEVELOP = "develop"
        const val ENVIRONMENT_PRODUCTION = "production"
    }
}
