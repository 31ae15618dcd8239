/*
 * Decides whether a fullscreen native ad is shown after the LFO step or after onboarding step 3,
 * and either shows it or moves on. The checkAndLoad methods run first: they report whether an ad
 * is ready or still loading, and otherwise start a preload. The show methods run later: they take
 * a ready ad, use a load that is still running when the device is online, or call onNextAction
 * straight away. The checker keeps no state of its own; ad state lives in NativeAdPreload,
 * DualNativeAdHolder and InterstitialNativeAdHolder. A purchased user always skips both loading
 * and showing.
 */
package com.elrino.firstopen.core.ads

import android.app.Activity
import android.util.Log
import androidx.activity.ComponentActivity
import com.ads.control.ads.ElrinoAdCallback
import com.ads.control.ads.interstitial.nativead.InterstitialNativeAd
import com.ads.control.ads.interstitial.nativead.InterstitialNativeAdHolder
import com.ads.control.ads.interstitial.nativead.InterstitialNativeAdHolder.NativeFullScreenTimeConfig
import com.ads.control.billing.AppPurchase
import com.ads.control.helper.adnative.NativeAdConfig
import com.ads.control.helper.adnative.params.NativeResult
import com.ads.control.helper.adnative.preload.NativeAdPreload
import com.ads.control.network.NetworkUtil
import com.elrino.firstopen.FirstOpenSDK
import com.elrino.firstopen.core.ads.intersnative.DualNativeAdHolder
import com.elrino.firstopen.core.analytics.Analytics
import com.elrino.firstopen.template1.FONativeFullScreen
import com.elrino.firstopen.template1.NativeAfterLfo
import com.elrino.firstopen.template1.NativeAfterOb3
import com.elrino.firstopen.template1.toNativeAdConfig

class ReloadInterstitialNativeAdChecker private constructor() {
    companion object {
        private const val TAG = "FOR_TESTER_FO"

        /**
         * One shared instance, created on first access under a lock.
         */
        val instance: ReloadInterstitialNativeAdChecker by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ReloadInterstitialNativeAdChecker()
        }
    }

    /**
     * The splash fallback depends only on the config's isNativeHighFloor flag.
     */
    private fun enableLogicBackupNativeSplash(config: FONativeFullScreen): Boolean {
        return config.isNativeHighFloor
    }

    private fun hasLoadedAd(config: FONativeFullScreen): Boolean {
        // canShowAd is checked first, so a disabled config reports false even when splash ads are
        // waiting.
        if (!config.canShowAd) return false
        if(enableLogicBackupNativeSplash(config) && (NativeAdPreload.getInstance().hasAdReady(
                "interstitial_native_splash") || DualNativeAdHolder.hasAdReady("dual_native_splash"))) return true
        // An ad that is still loading under its own preloadKey counts as loaded, which keeps the
        // caller from starting a second preload.
        return NativeAdPreload.getInstance().isPreloadAvailable(config.preloadKey) || NativeAdPreload
            .getInstance().isPreloadInProcess(config.preloadKey)
    }

    /**
     * Returns false both for a purchased user, where nothing is loaded, and after starting
     * preloadFOForAllAd, so false alone does not mean a load began.
     */
    fun checkAndLoadAdAfterOb3IfNeed(activity: Activity): Boolean {
        if (AppPurchase.getInstance().isPurchased()) return false
        val ob = NativeAfterOb3(FirstOpenSDK.nafuAf033)
        if (hasLoadedAd(ob)) {
            return true
        }
        NativeAdPreload.getInstance().preloadFOForAllAd(activity, ob)
        return false
    }

    /**
     * Same check as checkAndLoadAdAfterOb3IfNeed, using NativeAfterLfo built from nafuAf02.
     */
    fun checkAndLoadAdAfterLfoIfNeed(activity: Activity): Boolean {
        if (AppPurchase.getInstance().isPurchased()) return false
        val lfo = NativeAfterLfo(FirstOpenSDK.nafuAf02)
        if (hasLoadedAd(lfo)) {
            return true
        }
        NativeAdPreload.getInstance().preloadFOForAllAd(activity, lfo)
        return false
    }

    /**
     * The first non-null source wins, in this order: the interstitial_native_splash pool, then the
     * dual_native_splash holder, then the config's own preloadKey. A high-floor config therefore
     * takes a splash ad before its own.
     */
    private fun getAdOrNull(config: FONativeFullScreen): NativeResult.Loaded?{
        if (enableLogicBackupNativeSplash(config)) {
            val adSplash = NativeAdPreload.getInstance().pollAdNative("interstitial_native_splash")
            if(adSplash != null) return adSplash
            DualNativeAdHolder.getAdAvailable("dual_native_splash")?.let { return it }
        }
        // Only an ad that is already available is polled here; a key still loading yields null and
        // is handled by the loading branch of showNativeFullscreen.
        if (NativeAdPreload.getInstance().isPreloadAvailable(config.preloadKey)) {
            NativeAdPreload.getInstance().pollAdNative(config.preloadKey)?.let { return it }
        }
        return null
    }

    fun showNativeFullAfterOb3(activity: ComponentActivity, onNextAction: () -> Unit) {
        Log.d(TAG, "Check showNativeFullAfterOb3: nafuAf033=${FirstOpenSDK.nafuAf033}")
        showNativeFullscreen(
            activity,
            NativeAfterOb3(FirstOpenSDK.nafuAf033),
            onNextAction
        ) { Analytics.track("ad_after_03") }
    }

    fun showNativeFullAfterLfo(activity: ComponentActivity, onNextAction: () -> Unit) {
        Log.d(TAG, "Check showNativeFullAfterLfo: nafuAf02=${FirstOpenSDK.nafuAf02}")
        showNativeFullscreen(
            activity,
            NativeAfterLfo(FirstOpenSDK.nafuAf02),
            onNextAction
        ) { Analytics.track("ad_after_02") }
    }

    private fun showNativeFullscreen(
        activity: ComponentActivity,
        foFullScreenConfig: FONativeFullScreen,
        onNextAction: () -> Unit,
        onAdImpression: (() -> Unit)? = null
    ) {
        // A disabled config or a purchased user skips the ad and continues at once.
        if (!foFullScreenConfig.canShowAd || AppPurchase.getInstance().isPurchased()) {
            onNextAction()
            return
        }
        val adOrNull = getAdOrNull(foFullScreenConfig)
        // Built here, but used only by the branch that waits on a load still in progress.
        val config = foFullScreenConfig.toNativeAdConfig()
        if (adOrNull != null) {
            // The holder is given a NativeAdConfig carrying the loaded ad's own adUnitId. When the
            // ad came from the splash fallback, this is the splash unit rather than the unit in
            // the config.
            InterstitialNativeAdHolder.setupPreloadInterstitialNativeAd(
                NativeAdConfig(
                    adUnitId = adOrNull.nativeAd.adUnitId,
                    canShowAds = foFullScreenConfig.canShowAd,
                    canReloadAds = foFullScreenConfig.canReloadAd,
                    layoutCustomNative = foFullScreenConfig.layoutId
                ), adOrNull, foFullScreenConfig.preloadKey
            )
            // The countdown and pass times come from the config, and the callback forwards both
            // next-action and impression events to the caller.
            InterstitialNativeAdHolder.showInterstitialNativeAd(
                activity,
                InterstitialNativeAd(foFullScreenConfig.preloadKey, adOrNull),
                foFullScreenConfig.nativeAdClazz,
                createAdCallback(onNextAction, onAdImpression),
                NativeFullScreenTimeConfig(
                    timeCountDown = foFullScreenConfig.timeCountDownNativeFull,
                    timePass = foFullScreenConfig.timePassNativeFull
                )
            )
        } else {
            // A load still in progress is awaited only when the device is online; an offline
            // device goes straight to onNextAction.
            if (NativeAdPreload.getInstance().isPreloadInProcess(foFullScreenConfig.preloadKey) && NetworkUtil.isOnline(
                    activity
                )
            ) {
                InterstitialNativeAdHolder.getOrLoadAndShowAd(
                    activity,
                    foFullScreenConfig.preloadKey,
                    config,
                    foFullScreenConfig.nativeAdClazz,
                    createAdCallback(onNextAction, onAdImpression),
                    NativeFullScreenTimeConfig(
                        timeCountDown = foFullScreenConfig.timeCountDownNativeFull,
                        timePass = foFullScreenConfig.timePassNativeFull
                    )
                )

            } else {
                // No ready ad and no usable load in progress, so the flow continues without an ad.
                onNextAction()
            }
        }
    }

    private fun createAdCallback(
        onNextAction: () -> Unit,
        onAdImpression: (() -> Unit)? = null
    ): ElrinoAdCallback {
        // Each override calls super before the caller's lambda, so the base ElrinoAdCallback
        // handling always runs first.
        return object : ElrinoAdCallback() {
            override fun onNextAction() {
                super.onNextAction()
                onNextAction.invoke()
            }

            override fun onAdImpression() {
                super.onAdImpression()
                // The impression lambda is optional; with null, only the base handling runs.
                onAdImpression?.invoke()
            }
        }

    }
}
