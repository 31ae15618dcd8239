/*
 * Loads an interstitial ad through InterstitialAdManager into MyApplication.storageCommon; if
 * storageCommon is null, Kotlin skips the assignment and the load call entirely.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames

import android.content.Context
import com.ads.control.manager.InterstitialAdManager
import com.melvotix.ai.photoeditor.collagemaker.core.MyApplication

internal suspend fun FragmentFrames.loadInterstitialAd(context: Context) {
    MyApplication.storageCommon?.interstitialAd =
        InterstitialAdManager.loadInterstitialAd(
            context,
            "YOUR_INTERSTITIAL_AD_UNIT_ID"
        )
}
