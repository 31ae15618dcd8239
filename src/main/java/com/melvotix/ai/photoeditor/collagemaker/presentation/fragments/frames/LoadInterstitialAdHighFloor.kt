/*
 * Passes two ad unit IDs to InterstitialAdManager.loadInterstitialAdHighFloor and writes the
 * result into the same storageCommon slot the plain loader uses, so the later assignment replaces
 * the earlier ad.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames

import android.content.Context
import com.ads.control.manager.InterstitialAdManager
import com.melvotix.ai.photoeditor.collagemaker.core.MyApplication

internal suspend fun FragmentFrames.loadInterstitialAdHighFloor(context: Context) {
    MyApplication.storageCommon?.interstitialAd =
        InterstitialAdManager.loadInterstitialAdHighFloor(
            context,
            "YOUR_INTERSTITIAL_HIGH_FLOOR_AD_UNIT_ID",
            "YOUR_INTERSTITIAL_AD_UNIT_ID"
        )
}
