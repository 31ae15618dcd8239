/*
 * Wraps each kind of loaded full-screen ad in its own result type under one interface, so callers
 * can hold any of them and branch on the concrete class.
 */
package com.elrino.firstopen.core.ads

import com.ads.control.ads.appopenad.AppOpenResult
import com.ads.control.ads.interstitial.nativead.InterstitialNativeAd
import com.ads.control.ads.interstitial.nativead.InterstitialNativeAdActivity
import com.ads.control.ads.wrapper.ApInterstitialAd
import com.elrino.firstopen.core.ads.intersnative.DualNativeAd
import com.elrino.firstopen.core.ads.intersnative.DualNativeAdActivity

interface AdFullScreenResult {
    /**
     * A plain class rather than a data class, so two instances compare equal only when they are
     * the same object.
     */
    class InterstitialThenNative(
        val interstitialResult: ApInterstitialAd
    ) : AdFullScreenResult

    data class AppOpenAd(val appOpenResult: AppOpenResult) : AdFullScreenResult
    /**
     * adClazz defaults to null, so this can be built from the loaded ad alone.
     */
    data class IntersNativeAd(
        val interstitialResult: InterstitialNativeAd,
        val adClazz: Class<out InterstitialNativeAdActivity>? = null,
    ) : AdFullScreenResult
    data class DualNativeResult(
        val dualNativeAd: DualNativeAd,
        val adClazz: Class<out DualNativeAdActivity>? = null,
    ) : AdFullScreenResult
    data class InterstitialAd(val interstitialResult: ApInterstitialAd) : AdFullScreenResult
}
