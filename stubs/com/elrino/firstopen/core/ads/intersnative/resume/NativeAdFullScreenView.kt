// Stand-in for the first-open library's full-screen native ad views of onboarding (classes not in the tree): no ad view is drawn; the container only becomes the helper's content view.
package com.elrino.firstopen.core.ads.intersnative.resume

import android.content.Context
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import com.ads.control.helper.adnative.NativeAdHelper

/** How a full-screen native page of onboarding is drawn and closed. */
sealed class NativeAdFullScreenView {
    /** The plain full-screen native. */
    data object NativeFull : NativeAdFullScreenView()

    /** Resume-style native with a close button after a delay. */
    data class Resume(val onInitView: (ResumeNativeAdView) -> Unit = {}) : NativeAdFullScreenView()

    /** Full-screen native with a close button after [countdownDurationMs]. */
    data class NativeFullInter2(val countdownDurationMs: Long) : NativeAdFullScreenView()

    /** As [NativeFullInter2], with the remaining seconds shown and swiping locked meanwhile. */
    data class NativeFullInter3(val countdownDurationMs: Long) : NativeAdFullScreenView()
}

/** The resume-style native view. */
class ResumeNativeAdView(context: Context) : FrameLayout(context) {
    var timeShowButtonClose: Long = 0L
        private set

    fun setTimeShowButtonClose(time: Long) {
        timeShowButtonClose = time
    }
}

/** The container becomes the helper's content view; [onNextScreen] is for the view's close button. */
fun FrameLayout.setupNativeAdFullScreenView(
    viewType: NativeAdFullScreenView,
    nativeAdHelper: NativeAdHelper,
    lifecycleOwner: LifecycleOwner,
    onNextScreen: () -> Unit,
) {
    nativeAdHelper.setNativeContentView(this)
}
