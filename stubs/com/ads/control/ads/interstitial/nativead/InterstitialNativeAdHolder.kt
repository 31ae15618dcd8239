// Stand-in for the ad library's full-screen native ad holder (class not in the tree): nothing loads or shows; callers go on at once.
package com.ads.control.ads.interstitial.nativead

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.ads.control.ads.ElrinoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.helper.adnative.NativeAdConfig
import com.ads.control.helper.adnative.params.NativeResult

object InterstitialNativeAdHolder {

    data class NativeFullScreenTimeConfig(
        val timeCountDown: Long,
        val timePass: Long,
    )

    /** Returns null: no ad is loaded. */
    suspend fun loadInterstitialNativeAd(
        activity: FragmentActivity,
        key: String,
        nativeAdConfig: NativeAdConfig,
    ): InterstitialNativeAd? = null

    fun getInterstitialNativeAdByKey(key: String): InterstitialNativeAd? = null

    fun setupPreloadInterstitialNativeAd(
        nativeAdConfig: NativeAdConfig,
        adNative: NativeResult.Loaded,
        key: String,
    ) {
    }

    /** Shows nothing; the caller's next action runs at once. */
    fun showInterstitialNativeAd(
        activity: Activity,
        ad: InterstitialNativeAd,
        clazz: Class<out InterstitialNativeAdActivity>,
        callback: ElrinoAdCallback,
        timeConfig: NativeFullScreenTimeConfig? = null,
    ) {
        callback.onNextAction()
    }

    /** Loads nothing: reports the failure, then the caller's next action runs at once. */
    fun getOrLoadAndShowAd(
        activity: Activity,
        key: String,
        nativeAdConfig: NativeAdConfig?,
        clazz: Class<out InterstitialNativeAdActivity>,
        callback: ElrinoAdCallback,
        timeConfig: NativeFullScreenTimeConfig? = null,
    ) {
        callback.onAdFailedToLoad(ApAdError("No ad: ads are not served here ($key)"))
        callback.onNextAction()
    }
}
