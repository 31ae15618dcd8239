// Stand-in for the ad library's full-screen native ad (class not in the tree); never loaded here.
package com.ads.control.ads.interstitial.nativead

import com.ads.control.helper.adnative.params.NativeResult

data class InterstitialNativeAd(
    val key: String,
    val nativeAd: NativeResult.Loaded,
)
