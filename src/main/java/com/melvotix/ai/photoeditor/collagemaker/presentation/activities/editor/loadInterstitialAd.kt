/*
 * Loads an interstitial into common storage, using the high-floor loader with a fallback unit when
 * isEnterEdit2() is true.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.activities.editor

import android.content.Context
import com.ads.control.manager.InterstitialAdManager
import com.melvotix.ai.photoeditor.collagemaker.core.MyApplication

suspend fun EditorActivity.loadInterstitial(context: Context) {
    if (!MyApplication.isEnterEdit2()) {
        // With a null storage the right side is never evaluated, so no ad is requested.
        MyApplication.getStorageCommon()?.interstitialAd = InterstitialAdManager.loadInterstitialAd(
            context,
            "ca-app-pub-0000000000000000/2222222222")
    } else {
        // High-floor unit first, regular unit as fallback
        MyApplication.getStorageCommon()?.interstitialAd =
            InterstitialAdManager.loadInterstitialAdHighFloor(
                context,
                "ca-app-pub-0000000000000000/1111111111", "ca-app-pub-0000000000000000/2222222222")
    }
}
