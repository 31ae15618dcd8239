/*
 * Loads the gallery interstitial into MyApplication.storageCommon, choosing a plain load when
 * isInterGallery2 is false and a high-floor load otherwise.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.activities.collage

import android.content.Context

import com.ads.control.manager.InterstitialAdManager
import com.melvotix.ai.photoeditor.collagemaker.core.MyApplication

suspend fun GridPhotoActivity.loadInterstitialAdGallery(context: Context) {
    if (!MyApplication.isInterGallery2) {
        MyApplication.storageCommon?.interstitialAd = InterstitialAdManager.loadInterstitialAd(
            context,
            "ca-app-pub-0000000000000000/3333333333"
        )
    } else {
        // The high-floor call gets the plain-load unit ID as its second argument.
        MyApplication.storageCommon?.interstitialAd = InterstitialAdManager.loadInterstitialAdHighFloor(
            context,
            "ca-app-pub-0000000000000000/4444444444", "ca-app-pub-0000000000000000/3333333333"
        )
    }
}
