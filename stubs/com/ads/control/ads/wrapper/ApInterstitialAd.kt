// Stand-in for the ad library's interstitial ad wrapper (class not in the tree); no ad is ever loaded.
package com.ads.control.ads.wrapper

class ApInterstitialAd(val adUnitId: String) {
    val isReady: Boolean
        get() = false
}
