package com.elrino.firstopen.utils

import com.airbnb.lottie.LottieAnimationView
import com.elrino.firstopen.template1.data.remoteconfig.getRemoteFOTemplate1Config

/**
 * Loads onboarding art that remote config can replace (fo_ui_image_ob1..3).
 */
object FOResourceLoader {
    private const val TAG = "FOResourceLoader"

    /**
     * With a remote url for the page ([index] 1 to 3) the animation is loaded from it; with none,
     * the layout's own art stays.
     */
    fun loadOnboardingImage(lottieView: LottieAnimationView, index: Int) {
        val url = when (index) {
            1 -> getRemoteFOTemplate1Config().uiImageOb1
            2 -> getRemoteFOTemplate1Config().uiImageOb2
            3 -> getRemoteFOTemplate1Config().uiImageOb3
            else -> ""
        }
        if (url.isBlank()) return
        FOLogger.d(TAG, "loadOnboardingImage($index): $url")
        lottieView.setAnimationFromUrl(url)
        lottieView.playAnimation()
    }
}
