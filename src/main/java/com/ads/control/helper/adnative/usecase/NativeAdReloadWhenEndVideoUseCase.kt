/*
 * Requests a native ad reload when the video in the currently shown ad finishes. On each
 * impression, the previous media content's video callbacks are cleared and the new ad's media
 * content is tracked. If that content has video, its end callback requests a ReloadRequest when
 * the helper allows it and the lifecycle owner is at least RESUMED.
 */
package com.ads.control.helper.adnative.usecase

import androidx.lifecycle.Lifecycle
import com.ads.control.ads.ElrinoAdCallback
import com.ads.control.helper.adnative.NativeAdHelper
import com.ads.control.helper.adnative.params.NativeAdParam
import com.ads.control.helper.extension.ForTester
import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.VideoController

class NativeAdReloadWhenEndVideoUseCase(private val nativeAdHelper: NativeAdHelper) : NativeLoadUseCase {

    companion object{
        private const val TAG = "FOR_TESTER_END_VIDEO"
    }

    /**
     * Media content of the last impressed ad. It is kept so that its video callbacks can be
     * detached once a newer ad is impressed, which stops an old video from triggering a reload.
     */
    private var oldMediaContent: MediaContent? = null

    override fun invoke() {
        nativeAdHelper.registerAdListener(nativeAdCallback)
    }

    private val nativeAdCallback = object : ElrinoAdCallback() {
        override fun onAdImpression() {
            super.onAdImpression()
            //release old media
            oldMediaContent?.videoController?.setVideoLifecycleCallbacks(null)
            //set new media
            oldMediaContent = nativeAdHelper.nativeAd?.admobNativeAd?.mediaContent

            //register event call back of end video
            oldMediaContent?.let { mediaContent ->
                if (mediaContent.hasVideoContent()) {
                    // Media without video gets no callback, so image-only ads never reload through
                    // this path.
                    mediaContent.videoController.setVideoLifecycleCallbacks(object : VideoController.VideoLifecycleCallbacks(){
                        override fun onVideoEnd() {
                            super.onVideoEnd()
                            val isNotPaused =
                                nativeAdHelper.lifecycleOwner.lifecycle.currentState.isAtLeast(
                                    Lifecycle.State.RESUMED
                                )
                            if (nativeAdHelper.conditionReloadAdAvailable() && isNotPaused) {
                                ForTester.log(TAG, "requestAds when end video")
                                nativeAdHelper.requestAds(NativeAdParam.Request.ReloadRequest)
                            }
                            // Detaching after the first end means a replayed video cannot request
                            // a second reload.
                            mediaContent.videoController.setVideoLifecycleCallbacks(null)
                        }
                    })
                }
            }
        }
    }
}
