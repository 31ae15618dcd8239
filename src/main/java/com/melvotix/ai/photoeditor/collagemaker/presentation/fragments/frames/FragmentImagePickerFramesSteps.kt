/*
 * The steps FragmentImagePickerFrames calls by name: loading the gallery interstitial and opening
 * the editor after it.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames

import android.content.Context
import android.content.Intent
import com.ads.control.manager.InterstitialAdManager
import com.melvotix.ai.photoeditor.collagemaker.core.MyApplication

/**
 * Loads the gallery interstitial into the shared storage: the high-floor request when
 * isInterGallery2 is set, the plain one otherwise.
 */
internal suspend fun FragmentImagePickerFrames.loadInterstitialAdCoroutine(context: Context) {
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

/** After the interstitial: opens the editor while the picker is still attached. */
internal fun showInterstitialAdCallback(fragment: FragmentImagePickerFrames, intent: Intent) {
    if (fragment.isAdded) fragment.startActivity(intent)
}
