/*
 * Loads an interstitial ad and stores it in MyApplication.storageCommon for later display.
 * MyApplication.isEnterEdit2 chooses between a plain load with one unit ID and a high-floor load
 * given two unit IDs.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.activities.collage

import android.content.Context

import com.ads.control.manager.InterstitialAdManager
import com.melvotix.ai.photoeditor.collagemaker.core.MyApplication

suspend fun GridPhotoActivity.loadInterstitialAd(context: Context) {
    if (!MyApplication.isEnterEdit2) {
        MyApplication.storageCommon?.interstitialAd =
            InterstitialAdManager.loadInterstitialAd(
                context,
                "ca-app-pub-0000000000000000/1111111111"
            )
    } else {
        // As with the branch above, a null storageCommon skips the whole assignment, so no ad is
        // requested.
        MyApplication.storageCommon?.interstitialAd =
            InterstitialAdManager.loadInterstitialAdHighFloor(
                context,
                "ca-app-pub-0000000000000000/2222222222",
                "ca-app-pub-0000000000000000/1111111111"
            )
    }
}
