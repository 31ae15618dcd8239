/*
 * Shows the "preparing" screen of the first-open flow as a full-screen native ad built on
 * SplashInterstitialNativeAdActivity. The companion's show functions either register an already
 * loaded ad in InterstitialNativeAdHolder and open it, or let the holder load and show one. Once
 * the base class hands over the NativeAdHelper, a countdown starts that closes the screen unless
 * the ad reaches Loaded first. Reaching Loaded cancels that countdown and starts the close-ad
 * timer, and onReadyCloseAd starts the countdown again.
 */
package com.elrino.firstopen.core.ads.intersnative

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.ads.control.ads.ElrinoAdCallback
import com.ads.control.ads.interstitial.nativead.InterstitialNativeAd
import com.ads.control.ads.interstitial.nativead.InterstitialNativeAdActivity
import com.ads.control.ads.interstitial.nativead.InterstitialNativeAdHolder
import com.ads.control.helper.adnative.NativeAdConfig
import com.ads.control.helper.adnative.NativeAdHelper
import com.ads.control.helper.adnative.params.AdNativeState
import com.ads.control.helper.adnative.params.NativeResult
import com.elrino.firstopen.FirstOpenSDK
import com.elrino.firstopen.R
import com.elrino.firstopen.core.analytics.Analytics
import com.elrino.firstopen.template1.data.remoteconfig.getRemoteFOTemplate1Config
import com.elrino.firstopen.utils.setFOStatusBarColor
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class PreparingInterstitialNativeAdActivity : SplashInterstitialNativeAdActivity() {
    companion object {
        fun show(
            activity: Activity,
            key: String,
            nativeLayoutId: Int = R.layout.fo_prepare_native_ad_layout,
            adNative: NativeResult.Loaded,
            callback: ElrinoAdCallback
        ) {
            // Registers the loaded ad under key before showing it, with a config built from the
            // ad's own unit id and the given layout.
            InterstitialNativeAdHolder.setupPreloadInterstitialNativeAd(
                nativeAdConfig = NativeAdConfig(
                    adUnitId = adNative.nativeAd.adUnitId,
                    canShowAds = true,
                    canReloadAds = true,
                    layoutCustomNative = nativeLayoutId
                ),
                adNative = adNative,
                key = key
            )
            // Opens FirstOpenSDK.prepareClazz rather than this class directly.
            InterstitialNativeAdHolder.showInterstitialNativeAd(
                activity = activity,
                ad = InterstitialNativeAd(key, adNative),
                clazz = FirstOpenSDK.prepareClazz,
                callback = callback
            )
        }

        fun show(
            activity: Activity,
            nativeAdConfig: NativeAdConfig,
            clazz: Class<out InterstitialNativeAdActivity>,
            key: String,
            callback: ElrinoAdCallback
        ) {
            // Leaves loading and display entirely to the holder, using the caller's config and
            // activity class.
            InterstitialNativeAdHolder.getOrLoadAndShowAd(
                activity = activity,
                key = key,
                nativeAdConfig = nativeAdConfig,
                clazz = clazz,
                callback = callback
            )
        }
    }

    /**
     * The countdown reads this so that time spent paused does not count toward auto-closing.
     */
    private var isResumed = true
    private var jobCountdownAutoSkipAd: Job? = null

    override fun getLayoutResId(): Int {
        return R.layout.fo_preparing_activity
    }

    private fun cancelCountdownAutoSkipAd() {
        jobCountdownAutoSkipAd?.cancel()
    }

    private fun countdownRemainingTimeSkipAd() {
        // The Job is kept so that a Loaded state can cancel it.
        jobCountdownAutoSkipAd = lifecycleScope.launch {
            // 100 steps spread over timeNextPreparing; steps only advance while resumed
            val delayPerStep = (
                getRemoteFOTemplate1Config().timeNextPreparing / 100
            )
            var progress = 0
            while (isActive && progress < 100) {
                // While paused the loop still waits each step but makes no progress, so the
                // countdown stretches by the paused time.
                if (isResumed) {
                    progress++
                }
                delay(delayPerStep)
            }
            // A cancelled job stops inside delay, so this event and the close run only when
            // progress reaches 100.
            Analytics.track("preparing_auto_scroll")
            forceCloseAd()
        }
    }

    /**
     * Load failures get no handling here, and the running countdown still closes the screen.
     */
    override fun handleAdFailCallback(nativeAdHelper: NativeAdHelper) {
        // no op
    }

    override fun handleClickCloseAd() {
        Analytics.track("preparing_x_click")
        super.handleClickCloseAd()
    }

    override fun onConfigNativeAdHelper(nativeAdHelper: NativeAdHelper) {
        countdownRemainingTimeSkipAd()
        // Only the first Loaded state counts: it stops the auto-skip countdown and starts the
        // close-ad timer in its place.
        nativeAdHelper.adNativeState.filter { it is AdNativeState.Loaded }.take(1).onEach {
            cancelCountdownAutoSkipAd()
            internalCalculatorTimeCloseAd()
        }.launchIn(lifecycleScope)
        // The loading view stays visible for every state except Loaded, and the safe call skips
        // layouts without it.
        nativeAdHelper.adNativeState.onEach { state ->
            findViewById<View>(R.id.loadingPreparing)?.apply {
                visibility = if (state is AdNativeState.Loaded) View.GONE else View.VISIBLE
            }
        }.launchIn(lifecycleScope)
    }

    /**
     * Left empty, so the close timer starts only from the Loaded collector above.
     */
    override fun startCalculatorTimeCloseAd() {
        // no-op
    }

    override fun onReadyCloseAd() {
        super.onReadyCloseAd()
        // Starts a new countdown, so the screen closes by itself after another full
        // timeNextPreparing of resumed time.
        countdownRemainingTimeSkipAd()
    }

    override fun getTimeShowButtonClose(): Long {
        // The delay before the close button appears comes from remote config.
        return getRemoteFOTemplate1Config().timeCountDownCloseNativeFullScreen
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFOStatusBarColor(ContextCompat.getColor(this, R.color.fo_color_prepare_background_primary))
        // Logged once per activity creation.
        Analytics.track("preparing_view")
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
    }

    override fun onPause() {
        super.onPause()
        isResumed = false
    }
}
