/*
 * Holds at most one preloaded fallback interstitial for the whole process and shows it on request.
 * makeEnableReloadInterHighFloorSplash must run first to store the ad unit, since loading returns
 * early without one. Loading runs on the activity's lifecycleScope, guarded by an atomic flag.
 * Showing hands the held result to FOAdFullScreenFactory and clears it, or just runs onNextAction
 * when nothing is held.
 */
package com.elrino.firstopen.core.ads

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.ads.control.ads.AdUnit
import com.elrino.firstopen.FirstOpenSDK
import com.elrino.firstopen.ad.InterstitialAdLoader
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

object AdFullScreenReshowChecker {
    private val isLoadingAd = AtomicBoolean(false)
    var adFullScreenResult: AdFullScreenResult? = null
        private set

    private var adUnit: AdUnit? = null

    fun loadFullScreenAdHighFloorMissingIfNeed(activity: Activity) {
        // Only a ComponentActivity has a lifecycleScope, so other activities are ignored.
        if (activity !is ComponentActivity) return
        val unit = adUnit ?: return
        FirstOpenSDK.logForTester("check load full screen ad high floor missing if need with ad unit: ${unit.adUnitId} state[loading:$isLoadingAd,result:$adFullScreenResult]")
        if (adFullScreenResult != null) return
        if (isLoadingAd.get()) return
        activity.lifecycleScope.launch {
            isLoadingAd.compareAndSet(false, true)
            try {
                // Reuse an ad already loaded or loading for this unit, otherwise load a new one
                val inter = InterstitialAdLoader
                    .run { getOrAwait(unit.adUnitId) ?: loadAd(activity, unit) }
                    .getOrNull()
                // A failed load leaves the result null, so a later call can try again.
                adFullScreenResult = inter?.let(AdFullScreenResult::InterstitialAd)
            } finally {
                // Running in finally clears the flag even when the load throws or the scope is
                // cancelled.
                isLoadingAd.compareAndSet(true, false)
            }
        }
    }

    fun makeEnableReloadInterHighFloorSplash(adUnit: AdUnit) {
        this.adUnit = adUnit
    }

    fun showFullScreenAdIfMissingHighFloor(
        activity: ComponentActivity,
        onNextAction: () -> Unit
    ) {
        val result = adFullScreenResult
        if (result == null) {
            onNextAction()
            return
        }
        FOAdFullScreenFactory.showAdFullScreen(
            activity = activity,
            adFullScreenResult = result,
            allowAdOverlapNextScreen = false,
            onAdClick = {},
            onAdImpression = {},
            onNextAction = onNextAction,
            onAdClose = {}
        )
        // Clearing the result means each loaded ad is shown at most once, and later calls go
        // straight to onNextAction until a new load finishes.
        adFullScreenResult = null
    }
}
