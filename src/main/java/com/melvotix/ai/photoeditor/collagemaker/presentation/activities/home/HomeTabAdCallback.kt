/*
 * Connects the ad library's callbacks to HomeActivity. Each load callback marks
 * isFullScreenAdLoaded true and disables app-resume ads for HomeActivity until onNextAction
 * re-enables app-open ads and resets the flag. Failures and impressions both hand off to
 * NativeFullscreenManager to request another interstitial native ad, and hiding the native shimmer
 * is shared by the failure, close and next-action paths.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.activities.home

import android.view.View
import com.ads.control.admob.AppOpenManager
import com.ads.control.ads.ElrinoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApNativeAd
import com.melvotix.ai.photoeditor.collagemaker.ads.NativeFullscreenManager
import com.melvotix.ai.photoeditor.collagemaker.core.ads.ElrinoAds

internal class HomeTabAdCallback(
    private val activity: HomeActivity
) : ElrinoAdCallback() {
    /**
     * Pairs with onAdLoaded and onNativeAdLoaded: it reverses their flag and their app-resume
     * block once the ad flow continues.
     */
    override fun onNextAction() {
        super.onNextAction()
        activity.isFullScreenAdLoaded = false
        activity.hideNativeShimmer()
        ElrinoAds.enableAppOpenAd()
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        AppOpenManager.getInstance()
            .disableAppResumeWithActivity(HomeActivity::class.java)
        activity.isFullScreenAdLoaded = true
    }

    override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
        super.onNativeAdLoaded(nativeAd)
        // Makes the native container visible first, then clears its old child views and restarts
        // the shimmer inside it.
        activity.binding?.clNative?.visibility = View.VISIBLE
        AppOpenManager.getInstance()
            .disableAppResumeWithActivity(HomeActivity::class.java)
        activity.isFullScreenAdLoaded = true
        activity.binding?.nativeAdView?.apply {
            removeAllViewsInLayout()
        }
        activity.binding?.shimmerContainerNative?.visibility = View.VISIBLE
        activity.binding?.shimmerContainerNative?.startShimmer()
    }

    /**
     * Requests the following interstitial native ad as soon as this one is seen, so a new one can
     * be loading while it is shown.
     */
    override fun onAdImpression() {
        super.onAdImpression()
        NativeFullscreenManager.loadInterstitialNativeAd(activity)
    }

    override fun onAdFailedToShow(adError: ApAdError) {
        super.onAdFailedToShow(adError)
        activity.hideNativeShimmer()
        NativeFullscreenManager.loadInterstitialNativeAd(activity)
    }

    /**
     * A load failure hides the placeholder and immediately tries another interstitial native ad.
     */
    override fun onAdFailedToLoad(adError: ApAdError) {
        super.onAdFailedToLoad(adError)
        activity.hideNativeShimmer()
        NativeFullscreenManager.loadInterstitialNativeAd(activity)
    }

    override fun onAdClosed() {
        super.onAdClosed()
        activity.hideNativeShimmer()
    }
}
