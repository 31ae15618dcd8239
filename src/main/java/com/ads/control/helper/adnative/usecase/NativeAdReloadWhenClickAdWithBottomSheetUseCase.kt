/*
 * Requests a native ad reload after the user clicks the ad and the host screen then pauses. Each
 * click replaces any pending check with one posted 1500 ms later on the main looper. The check
 * requests a ReloadRequest only if the helper's latest lifecycle event is ON_PAUSE and its reload
 * condition holds.
 */
package com.ads.control.helper.adnative.usecase

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import com.ads.control.ads.ElrinoAdCallback
import com.ads.control.helper.adnative.NativeAdHelper
import com.ads.control.helper.adnative.params.NativeAdParam
import com.ads.control.helper.extension.ForTester

class NativeAdReloadWhenClickAdWithBottomSheetUseCase(private val nativeAdHelper: NativeAdHelper) :
    NativeLoadUseCase {

    companion object {
        private const val TAG = "FOR_TESTER_ReloadClick"
    }

    val handler = Handler(Looper.getMainLooper())
    val runnableReloadAd = Runnable {
        // This uses the latest recorded event rather than the current state, so a screen that
        // paused and then resumed within the delay does not reload.
        val isPaused = nativeAdHelper.lifecycleEventState.value == Lifecycle.Event.ON_PAUSE
        val result = nativeAdHelper.conditionReloadAdAvailable()
        if (isPaused && result) {
            ForTester.log(TAG, "NativeReloadWhenClickAd")
            nativeAdHelper.requestAds(NativeAdParam.Request.ReloadRequest)
        }
    }

    private val nativeAdCallback = object : ElrinoAdCallback() {
        override fun onAdClicked() {
            super.onAdClicked()
            handler.removeCallbacks(runnableReloadAd)
            handler.postDelayed(runnableReloadAd, 1500)
        }
    }

    override fun invoke() {
        nativeAdHelper.registerAdListener(nativeAdCallback)
    }
}
