/*
 * Loads an interstitial ad and hands it to the application's shared storage, choosing the loader
 * from the isEnterEdit2 flag. It is a suspend function, so it must be called from a coroutine.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.activities.hair_style_editor

import android.content.Context
import com.ads.control.manager.InterstitialAdManager
import com.melvotix.ai.photoeditor.collagemaker.core.MyApplication

suspend fun loadInterstitialAd(context: Context) {
    if (!MyApplication.isEnterEdit2) {
        // If storageCommon is null, the safe call also skips the ad load, because its argument is
        // never evaluated.
        MyApplication.storageCommon?.setInterstitialAd(
            InterstitialAdManager.loadInterstitialAd(
                context,
                "ca-app-pub-0000000000000000/0000000000"
            )
        )
    } else {
        // High-floor unit first, regular unit as fallback
        MyApplication.storageCommon?.setInterstitialAd(
            InterstitialAdManager.loadInterstitialAdHighFloor(
                context,
                "ca-app-pub-0000000000000000/1111111111",
                "ca-app-pub-0000000000000000/0000000000"
            )
        )
    }
}
