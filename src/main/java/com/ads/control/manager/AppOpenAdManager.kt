package com.ads.control.manager

import android.app.Activity
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.ads.control.ads.AdUnit
import com.ads.control.ads.appopenad.AdmobAppOpenAd
import com.ads.control.ads.appopenad.AppOpenResult
import com.ads.control.fullscreen.common.loading.FullScreenAdLoadingPrelude
import com.ads.control.funtion.AdType
import com.ads.control.listener.AppForegroundTracker
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.resume

object AppOpenAdManager {
    /**
     * Load App open, the function is suspending function, this method return null if ad load fail.
     *
     * @param context the context
     * @param adUnitId your ad unit id
     * @param timeoutInMillis the user define timeout if your want it. If ad load after timeout, it will return null.
     */
    suspend fun loadAppOpenAd(
        context: Context,
        adUnitId: AdUnit,
        timeoutInMillis: Long? = null
    ): AppOpenResult? {
        // A null timeout means no limit. With a timeout, a timed-out load and a failed load both
        // return null, so callers cannot tell them apart.
        timeoutInMillis?.let { lifeTime -> // custom timeout
            return withTimeoutOrNull(lifeTime) {
                // returns null after load fail or timeout
                loadAppOpenAdAsync(context, adUnitId).getOrNull()
            }
        } ?: return loadAppOpenAdAsync(context, adUnitId).getOrNull()
    }

    suspend fun loadAppOpenAd(
        context: Context,
        adUnitId: String,
        timeoutInMillis: Long? = null
    ): AppOpenResult? = loadAppOpenAd(context, AdUnit.from(adUnitId), timeoutInMillis)

    /**
     * Load failures become Result.failure rather than exceptions; if the caller is cancelled
     * first, a later load callback has no effect on it.
     */
    suspend fun loadAppOpenAdAsync(context: Context, adUnit: AdUnit): Result<AppOpenResult> = suspendCancellableCoroutine { continuation ->
        loadAdmobAd(
            context,
            adUnit,
            { result -> continuation.resume(Result.success(result)) },
            { error -> continuation.resume(Result.failure(Exception(error))) }
        )
    }

    /**
     * High Floor App Open Ad: tries the high floor unit first, then falls back to the normal unit.
     */
    suspend fun loadAppOpenAdHighFloor(
        activity: ComponentActivity,
        adUnitIdHighFloor: AdUnit,
        adUnitIdNormal: AdUnit
    ): AppOpenResult? {
        // Neither load has a timeout, so the normal unit is requested only after the high floor
        // unit has failed; null means both failed.
        return loadAppOpenAd(activity, adUnitIdHighFloor)
            ?: loadAppOpenAd(activity, adUnitIdNormal)
    }

    suspend fun loadAppOpenAdHighFloor(
        activity: ComponentActivity,
        adUnitIdHighFloor: String,
        adUnitIdNormal: String
    ): AppOpenResult? = loadAppOpenAdHighFloor(activity, AdUnit.from(adUnitIdHighFloor), AdUnit.from(adUnitIdNormal))

    /**
     * Show App open, displays when the ad has been loaded.
     * A loading prelude is shown first; loading is dismissed when the user closes the ad or the ad fails to show.
     */
    fun showAppOpenAd(
        activity: Activity,
        appOpenResult: AppOpenResult,
        onAdClick: () -> Unit = {},
        onAdImpression: () -> Unit = {},
        onNextAction: () -> Unit = {},
        onAdClose: () -> Unit = {},
    ): Unit = if (activity is ComponentActivity) {
        // The smart cast picks the ComponentActivity overload here, so this is not recursion; the
        // show is routed through that activity's lifecycle scope.
        showAppOpenAd(activity, appOpenResult, onAdClick, onAdImpression, onNextAction, onAdClose)
    } else {
        showWithLoadingPrelude(activity, appOpenResult, onAdClick, onAdImpression, onNextAction, onAdClose)
    }

    /**
     * Lifecycle-aware variant: shows the ad from the activity's lifecycle scope.
     */
    fun showAppOpenAd(
        activity: ComponentActivity,
        appOpenResult: AppOpenResult,
        onAdClick: () -> Unit = {},
        onAdImpression: () -> Unit = {},
        onNextAction: () -> Unit = {},
        onAdClose: () -> Unit = {},
    ) {
        // The show runs in lifecycleScope, so if the activity's scope is already cancelled, the
        // launched coroutine never runs and the ad is not shown.
        activity.lifecycleScope.launch {
            showWithLoadingPrelude(activity, appOpenResult, onAdClick, onAdImpression, onNextAction, onAdClose)
        }
    }

    /**
     * Runs the loading prelude, then shows the AdMob ad with a callback that dismisses the loading.
     */
    private fun showWithLoadingPrelude(
        activity: Activity,
        appOpenResult: AppOpenResult,
        onAdClick: () -> Unit = {},
        onAdImpression: () -> Unit = {},
        onNextAction: () -> Unit = {},
        onAdClose: () -> Unit = {}
    ) {
        FullScreenAdLoadingPrelude.showWithPrelude(
            activity,
            AdType.APP_OPEN
        ) { dismissLoading ->
            showAdmobWithDismiss(activity, appOpenResult, onAdClick, onAdImpression, onNextAction, onAdClose, dismissLoading)
        }
    }

    private fun showAdmobWithDismiss(
        activity: Activity,
        result: AppOpenResult,
        onAdClick: () -> Unit,
        onAdImpression: () -> Unit,
        onNextAction: () -> Unit,
        onAdClose: () -> Unit,
        dismissLoading: Runnable
    ) {
        AdmobAppOpenAd.showAdmobAppOpenAd(
            activity = activity,
            appOpenResult = result,
            onAdClick = onAdClick,
            onAdImpression = onAdImpression,
            onNextAction = { runIfInForeground(onNextAction) },
            onAdClose = { onAdClose.runThenDismiss(dismissLoading) },
            onAdFailedToShow = { dismissLoading.run() },
        )
    }

    /**
     * Loads an AppOpen ad via AdMob.
     */
    private fun loadAdmobAd(
        context: Context,
        adUnit: AdUnit,
        onAdLoaded: (AppOpenResult) -> Unit,
        onAdFailToLoad: (String) -> Unit,
    ) {
        AdmobAppOpenAd.loadAdmobAppOpen(context, adUnit, onAdLoaded, onAdFailToLoad)
    }

    /** Runs [function] only if the app is currently in the foreground. Otherwise no-op. */
    private fun runIfInForeground(function: () -> Unit) {
        // When the app is in the background, the callback is dropped, not deferred until it
        // returns to the foreground.
        if (AppForegroundTracker.isAppInForeground()) {
            function()
        }
    }

    /**
     * The caller's close callback runs while the loading is still up; the loading is dismissed
     * after it returns.
     */
    private fun Function0<Unit>.runThenDismiss(runnable: Runnable) {
        invoke()
        runnable.run()
    }

}
