/*
 * The step FragmentImagePickerCollage calls by name to load the gallery interstitial.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.collage

import android.content.Context
import com.ads.control.manager.InterstitialAdManager
import com.melvotix.ai.photoeditor.collagemaker.core.MyApplication

/**
 * Loads the gallery interstitial into the shared storage: the high-floor request when
 * isInterGallery2 is set, the plain one otherwise.
 */
internal suspend fun FragmentImagePickerCollage.loadInterstitialAdInternal(context: Context) {
    if (!MyApplication.isInterGallery2) {
        MyApplication.storageCommon?.interstitialAd = InterstitialAdManager.loadInterstitialAd(
            context,
            "ca-app-pub-0000000000000000/3333333333"
        )
    } else {
        MyApplication.storageCommon?.interstitialAd = InterstitialAdManager.loadInterstitialAdHighFloor(
            context,
            "ca-app-pub-0000000000000000/4444444444", "ca-app-pub-0000000000000000/3333333333"
        )
    }
}
