/*
 * Requests a native ad reload a fixed time after the latest impression. Each impression cancels
 * any pending timer and posts a new one on the main looper, so only one reload is ever queued;
 * with a duration of 30000, a reload is attempted 30 s after the most recent impression.
 */
package com.ads.control.helper.adnative.usecase

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import com.ads.control.ads.ElrinoAdCallback
import com.ads.control.helper.adnative.NativeAdHelper
import com.ads.control.helper.adnative.params.NativeAdParam
import com.ads.control.helper.extension.ForTester

class NativeAdReloadByTimeUseCase(private val nativeAdHelper: NativeAdHelper, private val durationInMillis: Long) : NativeLoadUseCase {

    companion object {
        private const val TAG = "FOR_TESTER_ReloadByTime"
    }

    private val handler by lazy { Handler(Looper.getMainLooper()) }
    private val jobReloadAdByTime = Runnable {
        val isResumed =
            nativeAdHelper.lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        // A timer that fires while the owner is below RESUMED is dropped, not retried; only the
        // next impression schedules again.
        if (nativeAdHelper.conditionReloadAdAvailable() && isResumed) {
            ForTester.log(TAG, "requestAds by jobReloadAdByTime")
            nativeAdHelper.requestAds(NativeAdParam.Request.ReloadRequest)
        }
    }

    private val nativeAdCallback = object : ElrinoAdCallback() {
        override fun onAdImpression() {
            super.onAdImpression()
            handler.removeCallbacks(jobReloadAdByTime)
            // Posting starts only after invoke has registered this callback with the helper.
            handler.postDelayed(jobReloadAdByTime, durationInMillis)
        }
    }

    override fun invoke() {
        nativeAdHelper.registerAdListener(nativeAdCallback)
    }
}
