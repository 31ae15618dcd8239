/*
 * Moves onboarding to the next page after a fullscreen native ad: a set delay after its
 * impression, or right away when it fails and no ad is held. Ad callbacks, lifecycle events and
 * page visibility calls all lead to runJobNextPage, which keeps one pending Runnable on the
 * main-thread Handler. safeNextScreen lets callback.nextScreen run once until invokeVisiblePage
 * re-arms it. Nothing is posted until start is called, and release removes every listener and
 * pending post.
 */
package com.elrino.firstopen.core.onboarding.job

import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.ads.control.ads.ElrinoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.helper.adnative.NativeAdHelper
import com.ads.control.helper.adnative.preload.NativeAdPreload
import com.elrino.firstopen.utils.FOLogger
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Job to auto-next after ad native fullscreen impression.
 */
class OnboardingAutoNextAdFullscreenJob(
    private val nativeAdHelper: NativeAdHelper,
    private val lifecycleOwner: LifecycleOwner,
    private val callback: AutoNextAdCallback,
    private var timeAutoNextAdFullscreen: Long = 3000L,
) {
    /**
     * Set by either failure callback; with adHasImpression it decides whether resume or page
     * visibility reschedules navigation.
     */
    private var adHasFail = false
    private val handlerRunNextPage = Handler(Looper.getMainLooper())
    /**
     * Kept as one instance so each removeCallbacks cancels exactly the pending post.
     */
    private val jobNextPageForNativeFullScreen = Runnable {
        safeNextScreen()
    }
    private val nativeAdCallback = object : ElrinoAdCallback() {
        override fun onAdImpression() {
            super.onAdImpression()
            FOLogger.d(TAG, "onAdImpression()")
            // Set before runJobNextPage so the post uses timeAutoNextAdFullscreen, for example
            // 3000 ms, instead of 0.
            adHasImpression = true
            runJobNextPage()
            // Asked after scheduling; the Runnable posted just above stays pending here.
            if (callback.shouldCancelAdNextScreen()) {
                callback.cancelAdNextScreen()
            }
        }

        override fun onAdClicked() {
            super.onAdClicked()
            FOLogger.d(TAG, "onAdClicked()")
        }

        override fun onAdFailedToLoad(adError: ApAdError?) {
            super.onAdFailedToLoad(adError)
            FOLogger.d(TAG, "onAdFailedToLoad()")
            callback.adFailToLoad()
            adHasFail = true
            // With an ad still held, navigation waits for ON_RESUME or invokeVisiblePage, where
            // adHasFail triggers a post with 0 delay unless an impression was already seen.
            if (nativeAdHelper.nativeAd == null) {
                safeNextScreen()
            }
        }

        override fun onAdFailedToShow(adError: ApAdError?) {
            super.onAdFailedToShow(adError)
            FOLogger.d(TAG, "onAdFailedToShow()")
            adHasFail = true
            if (nativeAdHelper.nativeAd == null) {
                safeNextScreen()
            }
        }
    }
    private val lifecycleEventObserver = object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                // Drops pending navigation while paused; ON_RESUME posts again and the full delay
                // restarts.
                Lifecycle.Event.ON_PAUSE -> handlerRunNextPage.removeCallbacks(
                    jobNextPageForNativeFullScreen,
                )
                Lifecycle.Event.ON_RESUME -> if (nativeAdHelper.nativeAd != null) {
                    if (adHasImpression || adHasFail) {
                        runJobNextPage()
                    }
                }
                Lifecycle.Event.ON_DESTROY -> lifecycleOwner.lifecycle.removeObserver(this)
                else -> { }
            }
        }
    }
    /**
     * Read by the callbacks above only when they run, so declaring it here is enough. init sets it
     * when an ad is already loaded, which gives the full delay.
     */
    private var adHasImpression = false
    /**
     * Only gates runJobNextPage; safeNextScreen ignores it, so the failure paths can navigate
     * before start.
     */
    private val isStarted = AtomicBoolean(false)
    /**
     * True after navigating or while the page is gone; blocks any further nextScreen.
     */
    private val hasNavigated = AtomicBoolean(false)

    private companion object {
        const val TAG = "OnboardingAutoNext"
    }

    init {
        FOLogger.d(TAG, "init job")
        lifecycleOwner.lifecycle.addObserver(lifecycleEventObserver)
        if (nativeAdHelper.nativeAd != null) {
            adHasImpression = true
        }
    }

    private fun safeNextScreen() {
        // Only the first caller since the last reset reaches nextScreen.
        if (hasNavigated.compareAndSet(false, true)) {
            callback.nextScreen()
        }
    }

    fun start() {
        // Enables scheduling but posts nothing, so an impression before this has no effect until
        // resume or invokeVisiblePage.
        isStarted.compareAndSet(false, true)
    }

    fun stop() {
        isStarted.compareAndSet(true, false)
    }

    private fun runJobNextPage() {
        // Remove then post, so repeated calls restart one countdown instead of queueing several.
        synchronized(this@OnboardingAutoNextAdFullscreenJob) {
            if (isStarted.get()) {
                handlerRunNextPage.removeCallbacks(jobNextPageForNativeFullScreen)
                Log.d(TAG, "runJobNextPage: $timeAutoNextAdFullscreen")
                handlerRunNextPage.postDelayed(
                    jobNextPageForNativeFullScreen,
                    if (adHasImpression) timeAutoNextAdFullscreen else 0L,
                )
            }
        }
    }

    fun invokeVisiblePage() {
        // Re-arms navigation each time the page is shown again.
        hasNavigated.set(false)
        registerAdCallback()
        if (nativeAdHelper.nativeAd != null) {
            if (adHasImpression || adHasFail) {
                runJobNextPage()
            }
        }
    }

    fun invokeGonePage() {
        // Setting this first makes a Runnable already running, or a late failure callback, do
        // nothing.
        hasNavigated.set(true)
        handlerRunNextPage.removeCallbacks(jobNextPageForNativeFullScreen)
        unregisterAdCallback()
    }

    private fun registerAdCallback() {
        nativeAdHelper.registerAdListener(nativeAdCallback)
        // Registered both on the helper and under its preload key, so callbacks from either source
        // arrive.
        NativeAdPreload.getInstance().registerAdCallback(
            key = nativeAdHelper.preloadKey,
            callback = nativeAdCallback,
        )
    }

    private fun unregisterAdCallback() {
        nativeAdHelper.unregisterAdListener(nativeAdCallback)
        NativeAdPreload.getInstance()
            .unRegisterAdCallback(key = nativeAdHelper.preloadKey, callback = nativeAdCallback)
    }

    fun release() {
        FOLogger.d(TAG, "release()")
        stop()
        unregisterAdCallback()
        handlerRunNextPage.removeCallbacks(jobNextPageForNativeFullScreen)
        // The ON_DESTROY branch also removes this observer, so a lifecycle that ends without
        // release still drops it.
        lifecycleOwner.lifecycle.removeObserver(lifecycleEventObserver)
    }

    interface AutoNextAdCallback {
        fun shouldCancelAdNextScreen(): Boolean

        fun cancelAdNextScreen()

        fun nextScreen()

        fun adFailToLoad()
    }
}
