package com.melvotix.ai.photoeditor.collagemaker.core.ads

import com.ads.control.admob.AppOpenManager

/**
 * The app's entry to the ad library. Screens turn the app-open (resume) ad off while their own
 * dialogs or full-screen flows are up, and back on when they end.
 */
object ElrinoAds {

    fun enableAppOpenAd() {
        AppOpenManager.getInstance().enableAppResume()
    }

    fun disableAppOpenAd() {
        AppOpenManager.getInstance().disableAppResume()
    }
}
