/*
 * Requests a high-floor interstitial, passing a second ad unit alongside, and keeps the result in
 * shared application storage.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.elrino_image_to_video

import android.content.Context
import com.ads.control.manager.InterstitialAdManager
import com.melvotix.ai.photoeditor.collagemaker.core.MyApplication

suspend fun loadHighFloorInterstitialAd(context: Context) {
    // If storageCommon is null, the load is never started.
    MyApplication.storageCommon?.interstitialAd =
        InterstitialAdManager.loadInterstitialAdHighFloor(
            context,
            "YOUR_HIGH_FLOOR_INTERSTITIAL_AD_UNIT_ID",
            "YOUR_INTERSTITIAL_AD_UNIT_ID"
        )
}
