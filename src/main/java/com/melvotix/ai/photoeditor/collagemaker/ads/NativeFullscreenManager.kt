/*
 * Preloads one full-screen interstitial native ad and shows it later, for users who are not pro.
 * loadInterstitialNativeAd keeps at most one loaded ad in a map under a single fixed key.
 * showInterstitialNativeAd hands that ad to NativeFullscreenActivity and empties the slot, so the
 * next load fetches a fresh one. When the user is pro or no ad is ready, the callback's
 * onNextAction runs at once so the caller's flow goes on. nativeAdConfigFullScreenFile supplies
 * the ad setup, choosing a high-floor or plain config from a MyApplication flag.
 */
package com.melvotix.ai.photoeditor.collagemaker.ads

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.ads.control.ads.ElrinoAdCallback
import com.ads.control.ads.interstitial.nativead.InterstitialNativeAd
import com.ads.control.ads.interstitial.nativead.InterstitialNativeAdHolder
import com.ads.control.helper.adnative.NativeAdConfig
import com.ads.control.helper.adnative.highfloor.NativeAdHighFloorConfig
import com.melvotix.ai.photoeditor.collagemaker.R
import com.melvotix.ai.photoeditor.collagemaker.core.MyApplication
import com.melvotix.ai.photoeditor.collagemaker.core.common.GlobalValues
import kotlinx.coroutines.launch

object NativeFullscreenManager {
    /**
     * The same key names the map slot and is passed to the holder as the preload key.
     */
    const val key = "KEY_PRELOAD_NATIVE_FULL_SCREEN"
    /**
     * Only the entry under key is ever read or written. A null value and a missing entry both mean
     * that no ad is ready.
     */
    private val interstitialNativeAd: MutableMap<String, InterstitialNativeAd?> = mutableMapOf()

    fun nativeAdConfigFullScreenFile(): NativeAdConfig {
        // With nativeFullHomeHf on, the high-floor config gets both the high-floor unit id and the
        // regular unit id; otherwise only the regular unit id is used. Both configs use the same
        // full-screen layout.
        return if (MyApplication.nativeFullHomeHf) {
            NativeAdHighFloorConfig(
                "YOUR_NATIVE_FULL_OTHERS_HIGH_FLOOR_AD_UNIT_ID",
                "YOUR_NATIVE_FULL_OTHERS_AD_UNIT_ID",
                true,
                true,
                R.layout.layout_native_full_screen_others
            )
        } else {
            NativeAdConfig(
                "YOUR_NATIVE_FULL_OTHERS_AD_UNIT_ID",
                isrPostLoadEnabled = true,
                isMediaAspectRatioPortrait = true,
                layout = R.layout.layout_native_full_screen_others
            )
        }
    }

    fun loadInterstitialNativeAd(activity: FragmentActivity) {
        // Nothing loads for pro users or when nativeFullHome is off.
        if (GlobalValues.isProVersion() || !MyApplication.nativeFullHome) {
            return
        }
        // The load runs in the activity's lifecycleScope, so it is cancelled if that activity is
        // destroyed before the load finishes.
        activity.lifecycleScope.launch {
            // Skip loading when an ad is already preloaded
            val nativeAd = interstitialNativeAd[key]
            if (nativeAd != null) return@launch
            // The holder's result is stored as returned. A null result leaves the slot empty, so a
            // later call tries again.
            interstitialNativeAd[key] =
                InterstitialNativeAdHolder.loadInterstitialNativeAd(
                    activity,
                    key,
                    nativeAdConfigFullScreenFile()
                )
        }
    }

    fun showInterstitialNativeAd(activity: FragmentActivity, callback: ElrinoAdCallback) {
        // Pro users skip the ad and continue straight to the next action.
        if (GlobalValues.isProVersion()) {
            callback.onNextAction()
            return
        }
        val nativeAd = interstitialNativeAd[key]
        nativeAd?.let {
            InterstitialNativeAdHolder.showInterstitialNativeAd(
                activity,
                nativeAd,
                NativeFullscreenActivity::class.java,
                callback
            )
            // The slot is cleared right after the ad is handed off, so each preloaded ad is shown
            // at most once. Later show calls then go straight to onNextAction until another load
            // fills the slot.
            interstitialNativeAd[key] = null
        } ?: run {
            callback.onNextAction()
        }
    }
}
