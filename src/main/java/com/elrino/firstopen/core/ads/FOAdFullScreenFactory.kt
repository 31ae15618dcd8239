/*
 * Loads and shows the full-screen ads of the splash and onboarding flow. loadInterstitialMixNative
 * chooses, by load mechanism, between a plain interstitial, a native full-screen ad (single or
 * dual), or a parallel race between a high-floor interstitial and the native ad that falls back to
 * the normal interstitial unit, and returns a Result of AdFullScreenResult. showAdFullScreen takes
 * that result and hands it to the matching presenter, guarding each call so its onNextAction runs
 * at most once. Loaded natives are stored and read back through holders under the two preload keys
 * at the bottom, so an interstitial's close handler can chain into a native that is already
 * loaded. Timeouts, dual-native logic and the activity used to show natives all come from the
 * remote template config.
 */
package com.elrino.firstopen.core.ads

import android.util.Log
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.ads.control.admob.Admob
import com.ads.control.ads.ElrinoAd
import com.ads.control.ads.ElrinoAdCallback
import com.ads.control.ads.interstitial.nativead.InterstitialNativeAd
import com.ads.control.ads.interstitial.nativead.InterstitialNativeAdHolder
import com.ads.control.ads.wrapper.ApInterstitialAd
import com.ads.control.billing.AppPurchase
import com.ads.control.config.AperoAdConfig
import com.ads.control.helper.adnative.NativeAdConfig
import com.ads.control.manager.InterstitialAdManager
import com.elrino.firstopen.FirstOpenSDK
import com.elrino.firstopen.ad.DualNativeAdLoader
import com.elrino.firstopen.ad.InterstitialAdLoader
import com.elrino.firstopen.ad.InterstitialNativeAdLoader
import com.elrino.firstopen.core.ads.intersnative.DualNativeAdActivity
import com.elrino.firstopen.core.ads.intersnative.DualNativeAdHolder
import com.elrino.firstopen.core.ads.intersnative.SplashInterstitialNativeAdActivity
import com.elrino.firstopen.core.ads.intersnative.SplashResumeNativeAdActivity
import com.elrino.firstopen.core.ads.intersnative.chain.ChainInterstitialNativeAdActivity
import com.elrino.firstopen.core.ads.intersnative.resume.DualResumeNativeAdActivity
import com.elrino.firstopen.core.analytics.Analytics
import com.elrino.firstopen.core.config.SplashConfiguration.SplashAdFullScreenType
import com.elrino.firstopen.template1.data.remoteconfig.getRemoteFOTemplate1Config
import com.elrino.firstopen.template1.data.remoteconfig.value.RemoteValue
import com.elrino.firstopen.template1.splash.FOInternalSplashActivity
import com.elrino.firstopen.utils.AppForegroundTracker
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds no state of its own besides the two key constants; per-call state lives in local guards
 * and deferreds, and shared state sits in the ad holders read by preload key.
 */
object FOAdFullScreenFactory {

    // ============== SPLASH/ONBOARDING ADS FLOW ==============
    suspend fun loadInterstitialMixNative(
        activity: ComponentActivity,
        loadMechanism: LogicLoadInterstitialMixNative,
        splashAdFullScreenType: SplashAdFullScreenType.BothInterstitialAndNativeFullScreen
    ): Result<AdFullScreenResult> =
        when (loadMechanism) {
            // Passes the interstitial unit id as configured and sets no explicit timeout, unlike
            // the mix path, which passes remote timeouts for each unit.
            LogicLoadInterstitialMixNative.ONLY_INTER ->
                InterstitialAdLoader.loadAdWithTimeout(
                    activity,
                    splashAdFullScreenType.adUnitInterstitial
                )
                    .mapCatching { AdFullScreenResult.InterstitialAd(it) }
            // Loads no interstitial at all; loadNativeAd decides between the dual and the single
            // native form.
            LogicLoadInterstitialMixNative.ONLY_NATIVE ->
                loadNativeAd(activity, splashAdFullScreenType)
            // Both mix modes start the high-floor interstitial and the native load together; the
            // priority only decides which result is awaited and accepted first.
            LogicLoadInterstitialMixNative.NATIVE_BEFORE_INTER ->
                loadMixInterstitialNative(activity, splashAdFullScreenType, MixPriority.NATIVE)
            LogicLoadInterstitialMixNative.INTER_BEFORE_NATIVE ->
                loadMixInterstitialNative(
                    activity,
                    splashAdFullScreenType,
                    MixPriority.INTERSTITIAL
                )
        }

    /**
     * Races a high-floor interstitial against the native ad, then falls back to the normal
     * interstitial unit only after both have failed. coroutineScope does not return until both
     * async children have finished or finished cancelling, so no load outlives this call.
     */
    private suspend fun loadMixInterstitialNative(
        activity: ComponentActivity,
        splashAdFullScreenType: SplashAdFullScreenType.BothInterstitialAndNativeFullScreen,
        priority: MixPriority
    ): Result<AdFullScreenResult> =
        coroutineScope {
            // Both async children inherit this dispatcher, so the loads and the priority logic
            // start on the main thread.
            withContext(Dispatchers.Main) {
                // The normal unit is the last id of the set. For example, Double(a, b) gives b and
                // Triple(a, b, c) gives c, while Single(a) gives a.
                val adUnitIdPriorityNormal = when (val adUnitInterstitial =
                    splashAdFullScreenType.adUnitInterstitial) {
                    is AdUnitId.AdUnitIdSingle -> adUnitInterstitial.adUnit
                    is AdUnitId.AdUnitIdDouble -> adUnitInterstitial.adUnit2
                    is AdUnitId.AdUnitIdTriple -> adUnitInterstitial.adUnit3
                }
                // The high-floor unit is the first id. A Single set has no such unit, so the
                // parallel interstitial slot fails at once in that case.
                val adUnitHighPriority = when (val adUnitInterstitial =
                    splashAdFullScreenType.adUnitInterstitial) {
                    is AdUnitId.AdUnitIdSingle -> null
                    is AdUnitId.AdUnitIdDouble -> adUnitInterstitial.adUnit1
                    is AdUnitId.AdUnitIdTriple -> adUnitInterstitial.adUnit1
                }
                val interDeferred = async {
                    if (adUnitHighPriority == null) {
                        // This immediate failure sends the INTERSTITIAL branch straight to the
                        // native result and the NATIVE branch straight to the normal-unit fallback
                        // once the native has failed.
                        Result.failure<AdFullScreenResult.InterstitialAd>(
                            IllegalStateException(
                                "Interstitial 2id not available"
                            )
                        )
                    } else {
                        // The high-floor load uses timeoutAdFullscreen2ID, the same remote timeout
                        // that the native loaders use.
                        InterstitialAdLoader.loadAdWithTimeout(
                            activity,
                            adUnitHighPriority,
                            getRemoteFOTemplate1Config().timeoutAdFullscreen2ID,
                        ).mapCatching { AdFullScreenResult.InterstitialAd(it) }
                            .also { Log.d("loadInterstitialMixNative", "Interstitial completed with result: $it") }
                    }
                }.apply { start() }

                // Runs in parallel with the interstitial deferred, so the slower of the two bounds
                // the wait only when the preferred one fails.
                val nativeDeferred = async {
                    loadNativeAd(activity, splashAdFullScreenType)
                        .also { Log.d("loadInterstitialMixNative", "Native completed with result: $it") }
                }.apply { start() }

                // Defined locally and invoked only as the last fallback, so the normal unit is
                // requested after the parallel loads have ended and its timeoutAdFullscreenNormal
                // adds to the total wait.
                suspend fun doRegularInterAds(): Result<AdFullScreenResult.InterstitialAd> =
                    InterstitialAdLoader.loadAdWithTimeout(
                        activity,
                        adUnitIdPriorityNormal,
                        getRemoteFOTemplate1Config().timeoutAdFullscreenNormal
                    ).mapCatching { AdFullScreenResult.InterstitialAd(it) }

                when (priority) {
                    MixPriority.INTERSTITIAL -> {
                        // The high-floor interstitial wins when it loads. The native deferred is
                        // then cancelled, because its result would be discarded.
                        val interResult = interDeferred.await()
                        if (interResult.isSuccess) {
                            nativeDeferred.cancel()
                            interResult
                                .map {
                                    // With logicAdAfterAdClose on, the interstitial is wrapped so
                                    // that showAdFullScreen, after the close, shows a native found
                                    // in the holders under the splash preload keys.
                                    if (getRemoteFOTemplate1Config().logicAdAfterAdClose) {
                                        AdFullScreenResult.InterstitialThenNative(
                                            it.interstitialResult
                                        )
                                    } else {
                                        it
                                    }
                                }
                        } else {
                            // runCatching around getOrThrow turns both a failed Result and an
                            // exception thrown by the deferred into a failure Result.
                            val nativeResult = runCatching { nativeDeferred.await().getOrThrow() }
                            if (nativeResult.isSuccess) {
                                nativeResult
                            } else {
                                // Example: for a Single unit id with an unavailable native, the
                                // chain goes from the immediate 2id failure, through the failed
                                // native, to this normal-unit load, and its Result is the outcome
                                // of the whole method.
                                runCatching { doRegularInterAds().getOrThrow() }
                            }
                        }
                    }

                    MixPriority.NATIVE -> {
                        // In this mode the native is preferred, and the high-floor interstitial is
                        // used only when the native fails.
                        val nativeResult = nativeDeferred.await()
                        if (nativeResult.isSuccess) {
                            // The interstitial is cancelled only after the native has succeeded. A
                            // native success therefore never returns an interstitial and never
                            // reaches the normal-unit fallback.
                            interDeferred.cancel()
                            nativeResult
                        } else {
                            val interResult = runCatching { interDeferred.await().getOrThrow() }
                            if (interResult.isSuccess) {
                                interResult
                            } else {
                                runCatching { doRegularInterAds().getOrThrow() }
                            }
                        }
                    }
                }
            }
        }

    /**
     * Uses the dual form only when the remote flag enableLogicNativeFullDup is on and a second
     * config exists. Otherwise it loads one interstitial-native ad and tags it with nativeAdClazz
     * as the preferred activity.
     */
    private suspend fun loadNativeAd(
        activity: ComponentActivity,
        splashAdFullScreenType: SplashAdFullScreenType.BothInterstitialAndNativeFullScreen,
    ) = if (getRemoteFOTemplate1Config().enableLogicNativeFullDup && splashAdFullScreenType.secondNativeAdConfig != null) {
        // load dual native ad
        loadDualNativeAd(
            activity,
            splashAdFullScreenType.nativeAdConfig,
            splashAdFullScreenType.secondNativeAdConfig,
            splashAdFullScreenType.dualNativeAdClazz,
        )
    } else {
        // load inter native ad
        loadInterstitialNativeAd(activity, splashAdFullScreenType.nativeAdConfig)
            .mapCatching {
                AdFullScreenResult.IntersNativeAd(
                    it,
                    splashAdFullScreenType.nativeAdClazz
                )
            }
    }

    /**
     * Resolves which id the second slot uses, then loads both natives under the dual splash
     * preload key with the 2ID timeout. The returned result carries the given activity class.
     */
    suspend fun loadDualNativeAd(
        activity: ComponentActivity,
        firstNativeAdConfig: NativeAdConfig,
        secondNativeAdConfig: NativeAdConfig,
        dualNativeAdClazz: Class<out DualNativeAdActivity>?,
    ): Result<AdFullScreenResult.DualNativeResult> {
        // The second config may be replaced by the onboarding-1 high-floor id, depending on remote
        // config.
        val actSecondNativeAdConfig = resolveSecondNativeAdConfig(
            activity, secondNativeAdConfig
        )
        return DualNativeAdLoader.loadAdWithTimeout(
            activity,
            PRELOAD_KEY_DUAL_NATIVE_AD_SPLASH,
            firstNativeAdConfig,
            actSecondNativeAdConfig,
            getRemoteFOTemplate1Config().timeoutAdFullscreen2ID
        ).mapCatching {
            AdFullScreenResult.DualNativeResult(
                dualNativeAd = it,
                adClazz = dualNativeAdClazz
            )
        }
    }

    /**
     * Returns null unless the activity is the internal splash activity and the onboarding-1 native
     * has at least two ids; in that case it returns the first id, the high-floor one.
     */
    private fun getOnboarding1HighFloorIdAds(activity: ComponentActivity): String? {
        val act = activity as? FOInternalSplashActivity ?: return null
        val tempConfig = act.initTemplateAdConfig()
        return when(val onboarding1NativeAdUnitId = tempConfig.onboardingAdConfig.onboarding1.nativeConfig.adUnitId) {
            is AdUnitId.AdUnitIdDouble -> onboarding1NativeAdUnitId.adUnit1.adUnitId
            is AdUnitId.AdUnitIdTriple -> onboarding1NativeAdUnitId.adUnit1.adUnitId
            is AdUnitId.AdUnitIdSingle -> null
        }
    }

    /**
     * NEW keeps the supplied second config. OB1_2ID takes the onboarding-1 high-floor id when one
     * exists and falls back to the supplied config otherwise.
     */
    private fun resolveSecondNativeAdConfig(
        activity: ComponentActivity,
        secondNativeAdConfig: NativeAdConfig
    ): NativeAdConfig =
        when (getRemoteFOTemplate1Config().logicNativeFullDupId2) {
            RemoteValue.NativeSplashAltIdType.NEW -> {
                secondNativeAdConfig
            }

            RemoteValue.NativeSplashAltIdType.OB1_2ID -> {
                val onboarding1HighFloorId = getOnboarding1HighFloorIdAds(activity)
                if (onboarding1HighFloorId != null) {
                    // Only the unit id changes. The show, reload and layout settings are still
                    // taken from the supplied second config.
                    NativeAdConfig(
                        onboarding1HighFloorId,
                        secondNativeAdConfig.canShowAds,
                        secondNativeAdConfig.canReloadAds,
                        secondNativeAdConfig.layoutCustomNative,
                    )
                } else {
                    // high floor is null, use new dup
                    secondNativeAdConfig
                }
            }
        }

    /**
     * Loads under the interstitial-native splash key, the same key that
     * getInterstitialNativeAdLoaded reads back from InterstitialNativeAdHolder.
     */
    suspend fun loadInterstitialNativeAd(
        activity: ComponentActivity,
        nativeAdConfig: NativeAdConfig,
    ): Result<InterstitialNativeAd> = InterstitialNativeAdLoader.loadAdWithTimeout(
        activity,
        PRELOAD_KEY_INTERSTITIAL_NATIVE_AD_SPLASH,
        nativeAdConfig,
        getRemoteFOTemplate1Config().timeoutAdFullscreen2ID
    )

    /**
     * Returns whatever the holder has under the splash key, or null when nothing is stored.
     */
    fun getInterstitialNativeAdLoaded(): InterstitialNativeAd? =
        InterstitialNativeAdHolder.getInterstitialNativeAdByKey(
            PRELOAD_KEY_INTERSTITIAL_NATIVE_AD_SPLASH
        )

    /**
     * Poll first loaded splash full-screen native ad.
     * DualNativeAd preload key has high priority when both exist.
     */
    private fun pollLoadedSplashNativeAd(): AdFullScreenResult? {
        // The dual holder is checked first, so when both kinds are loaded only the dual ad is
        // returned and shown.
        val dualNativeAdByKey = DualNativeAdHolder.getDualNativeAdByKey(PRELOAD_KEY_DUAL_NATIVE_AD_SPLASH)
        if (dualNativeAdByKey != null) {
            return AdFullScreenResult.DualNativeResult(dualNativeAdByKey)
        }
        getInterstitialNativeAdLoaded()?.let {
            // A polled single native is always tagged with the chain activity; showAdFullScreen
            // uses that class only in NA_INTER mode.
            return AdFullScreenResult.IntersNativeAd(it, ChainInterstitialNativeAdActivity::class.java)
        }
        return null
    }

    /**
     * Dispatches the loaded result to the presenter for its type and forwards click, impression
     * and close with the result they belong to. With no result, or when the app is purchased, it
     * goes straight to the next action.
     */
    fun showAdFullScreen(
        activity: ComponentActivity,
        adFullScreenResult: AdFullScreenResult?,
        allowAdOverlapNextScreen: Boolean,
        onAdClick: (adFullScreenResult: AdFullScreenResult?) -> Unit,
        onAdImpression: (adFullScreenResult: AdFullScreenResult?) -> Unit,
        onNextAction: () -> Unit,
        onAdClose: (adFullScreenResult: AdFullScreenResult?) -> Unit,
        enableShowAnimation: Boolean = true,
    ) {
        // A fresh guard per call makes onNextAction fire at most once, even if several presenter
        // callbacks or the chained native all ask for it.
        val calledOnNextAction = AtomicBoolean(false)
        val onNextActionWrapper: () -> Unit = {
            if (calledOnNextAction.compareAndSet(false, true)) {
                onNextAction()
            }
        }

        // if app is purchased -> make a continue action
        if (AppPurchase.getInstance().isPurchased) {
            // Purchased users skip every ad, and no view event is tracked for them.
            onNextActionWrapper()
            return
        }

        // track ad showing
        if (adFullScreenResult != null) {
            // Tracked for every non-null result; the chained native after an interstitial calls
            // this method again and so tracks a second view.
            Analytics.track("ad_splash_view")
        }

        when (adFullScreenResult) {
            null -> {
                onNextActionWrapper()
            }

            is AdFullScreenResult.InterstitialAd -> {
                // The overlap path is taken only with AdMob mediation and the caller's permission;
                // every other case uses the standard interstitial manager.
                if (ElrinoAd.getInstance().mediationProvider == AperoAdConfig.PROVIDER_ADMOB &&
                    allowAdOverlapNextScreen
                ) {
                    showInterstitialOverlapNextScreen(
                        activity = activity,
                        interstitialAd = adFullScreenResult.interstitialResult,
                        onAdClicked = {
                            onAdClick(adFullScreenResult)
                        },
                        onAdImpression = {
                            onAdImpression(adFullScreenResult)
                        },
                        onNextAction = {
                            onNextActionWrapper()
                        },
                        onAdClose = {
                            onAdClose(adFullScreenResult)
                        },
                    )
                } else {
                    InterstitialAdManager.showInterstitialAd(
                        activity = activity,
                        ad = adFullScreenResult.interstitialResult,
                        onAdClicked = {
                            onAdClick(adFullScreenResult)
                        },
                        onAdImpression = {
                            onAdImpression(adFullScreenResult)
                        },
                        onNextAction = {
                            onNextActionWrapper()
                        },
                        onAdClose = {
                            onAdClose(adFullScreenResult)
                        },
                    )
                }
                FirstOpenSDK.log("showInterstitialAd")
            }

            // ! chain tag here
            is AdFullScreenResult.InterstitialThenNative -> {
                // Callbacks from the interstitial part report a plain InterstitialAd, so listeners
                // can tell it apart from the native shown afterwards.
                val interstitialAdOnly = AdFullScreenResult.InterstitialAd(interstitialResult = adFullScreenResult.interstitialResult)
                // Runs after the interstitial closes. It shows at most one preloaded native, with
                // overlap and show animation off, and reuses the same once-guarded next action. If
                // no native is loaded, it moves on directly.
                val actLogicAfterInterAdsClosed: () -> Unit = {
                    // ! chain logic, process poll from max priority to low, only show single.
                    pollLoadedSplashNativeAd()?.let { adFullScreenResult ->
                        FirstOpenSDK.log("Chain show native full splash after inter close")
                        // Passing the outer wrapper as onNextAction keeps the at-most-once rule
                        // across the interstitial and the chained native together.
                        showAdFullScreen(
                            activity = activity,
                            adFullScreenResult = adFullScreenResult,
                            allowAdOverlapNextScreen = false,
                            onAdClick = onAdClick,
                            onAdImpression = onAdImpression,
                            onNextAction = onNextActionWrapper,
                            onAdClose = onAdClose,
                            enableShowAnimation = false
                        )
                    } ?: run {
                        // no preloaded native ad after Inter -> make onNextAction
                        onNextActionWrapper()
                    }
                }
                if (ElrinoAd.getInstance().mediationProvider == AperoAdConfig.PROVIDER_ADMOB &&
                    allowAdOverlapNextScreen
                ) {
                    showInterstitialOverlapNextScreen(
                        activity = activity,
                        interstitialAd = adFullScreenResult.interstitialResult,
                        onAdClicked = {
                            onAdClick(interstitialAdOnly)
                        },
                        onAdImpression = {
                            onAdImpression(interstitialAdOnly)
                        },
                        onNextAction = {
                            if (AppForegroundTracker.isAppInForeground) {
                                onNextActionWrapper()
                            }
                        },
                        onAdClose = {
                            // only trigger on app is foreground
                            if (AppForegroundTracker.isAppInForeground) {
                                // The close callback and the chain run only in the foreground. A
                                // close that happens while the app is backgrounded triggers
                                // neither of them here.
                                onAdClose(interstitialAdOnly)
                                actLogicAfterInterAdsClosed()
                            }
                        }
                    )
                } else {
                    InterstitialAdManager.showInterstitialAd(
                        activity = activity,
                        ad = adFullScreenResult.interstitialResult,
                        onAdClicked = {
                            onAdClick(interstitialAdOnly)
                        },
                        onAdImpression = {
                            onAdImpression(interstitialAdOnly)
                        },
                        onNextAction = {
                            if (AppForegroundTracker.isAppInForeground) {
                                onNextActionWrapper()
                            }
                        },
                        onAdClose = {
                            // only trigger on app is foreground
                            if (AppForegroundTracker.isAppInForeground) {
                                onAdClose(interstitialAdOnly)
                                actLogicAfterInterAdsClosed()
                            }
                        },
                    )
                }
                FirstOpenSDK.log("showInterstitialThenNative")
            }

            is AdFullScreenResult.AppOpenAd -> {
                AppOpenAdManagerImpl.showAppOpenAd(
                    activity = activity,
                    appOpenResult = adFullScreenResult.appOpenResult,
                    onAdClick = {
                        onAdClick(adFullScreenResult)
                    },
                    onAdImpression = {
                        onAdImpression(adFullScreenResult)
                    },
                    onNextAction = {
                        onNextActionWrapper()
                    },
                    onAdClose = {
                        onAdClose(adFullScreenResult)
                    },
                )
                FirstOpenSDK.log("showAppOpenAd")
            }

            is AdFullScreenResult.IntersNativeAd -> {

                // The remote UI mode chooses the activity. NA_INTER uses the class carried by the
                // result, or the splash interstitial-native activity when it is null, and
                // NATIVE_RESUME always uses the resume activity.
                val adClazz = when (getRemoteFOTemplate1Config().uiModeAdFullAfterSplash) {
                    RemoteValue.UiModeAdFullAfterSplashValue.NA_INTER -> {
                        adFullScreenResult.adClazz ?: SplashInterstitialNativeAdActivity::class.java
                    }

                    RemoteValue.UiModeAdFullAfterSplashValue.NATIVE_RESUME -> {
                        SplashResumeNativeAdActivity::class.java
                    }
                }
                // Callbacks are wrapped by getElrinoAdCallback, which adds its own once guard on
                // top of the per-call wrapper.
                InterstitialNativeAdHolder.showInterstitialNativeAd(
                    activity = activity,
                    ad = adFullScreenResult.interstitialResult,
                    clazz = adClazz,
                    callback = getElrinoAdCallback(
                        onClicked = { onAdClick(adFullScreenResult) },
                        onImpressed = { onAdImpression(adFullScreenResult) },
                        onClosed = { onAdClose(adFullScreenResult) },
                        onNextAct = onNextActionWrapper
                    )
                )
            }

            is AdFullScreenResult.DualNativeResult -> {

                // In this branch the class comes only from the remote UI mode; the adClazz carried
                // by the dual result is not read.
                val adClazz = when (getRemoteFOTemplate1Config().uiModeAdFullAfterSplash) {
                    RemoteValue.UiModeAdFullAfterSplashValue.NA_INTER -> {
                        DualNativeAdActivity::class.java
                    }

                    RemoteValue.UiModeAdFullAfterSplashValue.NATIVE_RESUME -> {
                        DualResumeNativeAdActivity::class.java
                    }
                }
                // The ad is passed by its holder key rather than as an object. The animation flag
                // is false when this show is chained after an interstitial.
                DualNativeAdActivity.show(
                    activity = activity,
                    dualNativeAdKey = adFullScreenResult.dualNativeAd.key,
                    adActivityClazz = adClazz,
                    defaultAdCallback = getElrinoAdCallback(
                        onClicked = { onAdClick(adFullScreenResult) },
                        onImpressed = { onAdImpression(adFullScreenResult) },
                        onClosed = { onAdClose(adFullScreenResult) },
                        onNextAct = onNextActionWrapper
                    ),
                    allowAnimation = enableShowAnimation
                )
                FirstOpenSDK.log("showDualNativeAd")
            }
        }
    }

    /**
     * Sets the AdMob flag for opening an activity after an interstitial, then runs the show job in
     * the activity's lifecycle scope, so the job is cancelled if the activity is destroyed.
     */
    fun showInterstitialOverlapNextScreen(
        activity: ComponentActivity,
        interstitialAd: ApInterstitialAd,
        onAdClicked: () -> Unit,
        onAdImpression: () -> Unit,
        onNextAction: () -> Unit,
        onAdClose: () -> Unit,
    ) {
        Admob.getInstance().isOpenActivityAfterShowInterAds = true
        activity.lifecycleScope.launch {
            showInterstitialOverlapNextScreenJob(
                activity,
                interstitialAd,
                onAdClicked,
                onAdImpression,
                onNextAction,
                onAdClose,
            )
        }
    }

    /**
     * Adapts plain lambdas to an ElrinoAdCallback. Each override calls super first and then the
     * matching lambda, and a separate guard limits onNextAction to one delivery per callback
     * object.
     */
    private fun getElrinoAdCallback(
        onClicked: () -> Unit,
        onImpressed: () -> Unit,
        onClosed: () -> Unit,
        onNextAct: () -> Unit
    ): ElrinoAdCallback {
        val calledOnNextAction = AtomicBoolean(false)
        val onNextActionWrapper: () -> Unit = {
            if (calledOnNextAction.compareAndSet(false, true)) {
                onNextAct()
            }
        }
        return object : ElrinoAdCallback() {
            override fun onAdClicked() {
                super.onAdClicked()
                onClicked()
            }

            override fun onAdImpression() {
                super.onAdImpression()
                onImpressed()
            }

            override fun onAdClosed() {
                super.onAdClosed()
                onClosed()
            }

            override fun onNextAction() {
                super.onNextAction()
                onNextActionWrapper()
            }
        }
    }

    // ============== UTILS ==============

    private enum class MixPriority {
        /**
         * INTERSTITIAL awaits the high-floor interstitial first, and NATIVE awaits the native load
         * first.
         */
        INTERSTITIAL,
        NATIVE
    }

    /**
     * Both keys link the loaders to the holders. The loaders store under them and the poll and
     * getter read them back, so the two sides must use the same strings.
     */
    const val PRELOAD_KEY_INTERSTITIAL_NATIVE_AD_SPLASH = "interstitial_native_splash"
    const val PRELOAD_KEY_DUAL_NATIVE_AD_SPLASH = "dual_native_splash"
}
