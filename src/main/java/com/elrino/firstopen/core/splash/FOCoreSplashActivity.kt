package com.elrino.firstopen.core.splash

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import com.elrino.firstopen.FirstOpenContext
import com.elrino.firstopen.core.ads.AdFullScreenResult
import com.elrino.firstopen.core.ads.FOAdFullScreenFactory
import com.elrino.firstopen.core.ads.SplashAdFullScreenFactory
import com.elrino.firstopen.core.ads.resume.FOResumeAdType
import com.elrino.firstopen.core.ads.showWhenResume
import com.elrino.firstopen.core.config.SplashConfiguration.SplashAdBannerType
import com.elrino.firstopen.core.config.SplashConfiguration.SplashAdFullScreenType
import com.elrino.firstopen.utils.FOLogger
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Core of the first-open splash. Once the activity is started it runs, in this order:
 * 1. fetch Firebase Remote Config, then [handleRemoteConfig] and [afterFetchRemote];
 * 2. the splash banner ([getSplashBannerType]) and the resume-ad choice ([getAdResumeAppConfig]);
 * 3. the splash full-screen ad ([internalSplashFullScreenType]): load, [interceptorShowFullScreenAd],
 *    show once resumed;
 * 4. [onAdFullScreenNextAction], where the subclass hands on to the next screen.
 * The flow runs once per activity instance.
 */
abstract class FOCoreSplashActivity : AppCompatActivity() {

    companion object {
        private const val TAG = "FOCoreSplashActivity"

        /** Upper bound for the remote config fetch, so an offline start still goes on. */
        private const val TIMEOUT_FETCH_REMOTE_MS = 10_000L
    }

    private val isFlowStarted = AtomicBoolean(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        if (!FirstOpenContext.isInitialized) {
            FirstOpenContext.init(application)
        }
        super.onCreate(savedInstanceState)
        if (isFlowStarted.compareAndSet(false, true)) {
            lifecycleScope.launch {
                // Subclasses set their content view after super.onCreate; the flow waits for it.
                withStarted { }
                runSplashFlow()
            }
        }
    }

    private suspend fun runSplashFlow() {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val fetched = fetchRemoteConfig(remoteConfig)
        FOLogger.d(TAG, "fetchRemoteConfig: fetched=$fetched")
        handleRemoteConfig(remoteConfig)
        afterFetchRemote()

        setupBannerAd(getSplashBannerType())
        FOLogger.d(TAG, "resume ad: ${getAdResumeAppConfig()}")

        val fullScreenType = internalSplashFullScreenType()
        val adFullScreenResult = SplashAdFullScreenFactory.loadAdFullScreen(this, fullScreenType)
        interceptorShowFullScreenAd()
        showWhenResume {
            FOAdFullScreenFactory.showAdFullScreen(
                activity = this,
                adFullScreenResult = adFullScreenResult,
                allowAdOverlapNextScreen = isAdFullscreenCanOverlap(),
                onAdClick = { it?.let(::onAdFullScreenClick) },
                onAdImpression = { it?.let(::onAdFullScreenImpression) },
                onNextAction = { onAdFullScreenNextAction() },
                onAdClose = { it?.let(::onAdFullScreenClose) },
            )
        }
    }

    /**
     * Completes with true when fetch and activate succeeded, false when they failed, and null when
     * the fetch did not answer in time.
     */
    private suspend fun fetchRemoteConfig(remoteConfig: FirebaseRemoteConfig): Boolean? {
        return withTimeoutOrNull(TIMEOUT_FETCH_REMOTE_MS) {
            suspendCancellableCoroutine { continuation ->
                remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
                    if (continuation.isActive) {
                        continuation.resume(task.isSuccessful)
                    }
                }
            }
        }
    }

    /**
     * Only the container's visibility is handled here: it is hidden when the splash has no banner.
     */
    private fun setupBannerAd(bannerType: SplashAdBannerType) {
        when (bannerType) {
            is SplashAdBannerType.NoAd -> runCatching { getBannerAdView().visibility = View.GONE }
            is SplashAdBannerType.Banner -> FOLogger.d(TAG, "banner splash: ${bannerType.adUnitId}")
        }
    }

    //region Contract for subclasses

    /** Receives the fetched (or, offline, the last activated) remote config. */
    abstract fun handleRemoteConfig(remoteConfig: FirebaseRemoteConfig)

    /** Runs right after [handleRemoteConfig]. */
    open fun afterFetchRemote() {}

    /** Runs after the splash ad has loaded (or failed) and before it is shown. */
    open suspend fun interceptorShowFullScreenAd() {}

    /** Called once the splash ad step is over, with or without an ad. */
    abstract fun onAdFullScreenNextAction()

    open fun onAdFullScreenClick(adFullScreenResult: AdFullScreenResult) {}

    open fun onAdFullScreenImpression(adFullScreenResult: AdFullScreenResult) {
        FOLogger.d(TAG, "onAdFullScreenImpression: $adFullScreenResult")
    }

    open fun onAdFullScreenClose(adFullScreenResult: AdFullScreenResult) {
        FOLogger.d(TAG, "onAdFullScreenClose: $adFullScreenResult")
    }

    /** The container of the splash banner. */
    abstract fun getBannerAdView(): FrameLayout

    open fun getSplashBannerType(): SplashAdBannerType = SplashAdBannerType.NoAd

    open fun internalSplashFullScreenType(): SplashAdFullScreenType = SplashAdFullScreenType.NoAd

    /** Lets the app veto the splash interstitial. */
    open fun interceptorEnableInterstitialAd(): Boolean = true

    /** Lets the app veto the high-floor unit of the splash interstitial. */
    open fun interceptorInterstitialAdPriority(): Boolean = true

    open fun getAdResumeAppConfig(): FOResumeAdType? = null

    /** True lets an AdMob interstitial stay on screen over the next screen. */
    open fun isAdFullscreenCanOverlap(): Boolean = false

    //endregion
}
