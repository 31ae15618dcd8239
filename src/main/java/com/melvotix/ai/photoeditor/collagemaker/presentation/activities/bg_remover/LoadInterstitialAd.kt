/*
 * Loads an interstitial ad into the app's shared storage, and picks the loader by
 * MyApplication.isEnterEdit2().
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.activities.bg_remover

import android.content.Context
import com.ads.control.manager.InterstitialAdManager
import com.melvotix.ai.photoeditor.collagemaker.core.MyApplication

suspend fun loadInterstitialAd(context: Context) {
    if (!MyApplication.isEnterEdit2()) {
        // If getStorageCommon() returns null, Kotlin skips the assignment and never evaluates its
        // right side, so no ad is requested.
        MyApplication.getStorageCommon()?.interstitialAd =
                InterstitialAdManager.loadInterstitialAd(context, "ca-app-pub-0000000000000000/0000000000")
    } else {
        MyApplication.getStorageCommon()?.interstitialAd =
                InterstitialAdManager.loadInterstitialAdHighFloor(context, "ca-app-pub-0000000000000000/1111111111", "ca-app-pub-0000000000000000/0000000000")
    }
}
