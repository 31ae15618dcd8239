/*
 * Requests a standard interstitial and keeps the result in shared application storage, replacing
 * any ad held there.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.elrino_image_to_video

import android.content.Context
import com.ads.control.manager.InterstitialAdManager
import com.melvotix.ai.photoeditor.collagemaker.core.MyApplication

suspend fun loadInterstitialAd(context: Context) {
    // A null storageCommon skips the load entirely.
    MyApplication.storageCommon?.interstitialAd =
        InterstitialAdManager.loadInterstitialAd(
            context,
            "YOUR_INTERSTITIAL_AD_UNIT_ID"
        )
}
