/*
 * Chooses which AppOpenAdManager load call to use from the shape of an AdUnitId, and passes the
 * show call and its callbacks through unchanged. Callers load first and pass the returned
 * AppOpenResult to showAppOpenAd.
 */
package com.elrino.firstopen.core.ads

import androidx.activity.ComponentActivity
import com.ads.control.ads.appopenad.AppOpenResult
import com.ads.control.manager.AppOpenAdManager

object AppOpenAdManagerImpl {
    /**
     * A double loads high-floor with adUnit1 and adUnit2. A triple uses adUnit1 and adUnit3 and
     * skips adUnit2. The when has no else, so a new AdUnitId subtype needs a branch here.
     */
    suspend fun loadAppOpenAd(activity: ComponentActivity, adUnitId: AdUnitId): AppOpenResult? {
        return when (adUnitId) {
            is AdUnitId.AdUnitIdSingle -> AppOpenAdManager.loadAppOpenAd(
                activity,
                adUnitId.adUnit
            )

            is AdUnitId.AdUnitIdDouble -> AppOpenAdManager.loadAppOpenAdHighFloor(
                activity,
                adUnitId.adUnit1,
                adUnitId.adUnit2
            )

            is AdUnitId.AdUnitIdTriple -> AppOpenAdManager.loadAppOpenAdHighFloor(
                activity,
                adUnitId.adUnit1,
                adUnitId.adUnit3
            )
        }
    }

    fun showAppOpenAd(
        activity: ComponentActivity,
        appOpenResult: AppOpenResult,
        onAdClick: () -> Unit = {},
        onAdImpression: () -> Unit = {},
        onNextAction: () -> Unit = {},
        onAdClose: () -> Unit = {},
    ) {
        AppOpenAdManager.showAppOpenAd(
            activity,
            appOpenResult,
            onAdClick,
            onAdImpression,
            onNextAction,
            onAdClose
        )
    }
}
