package com.melvotix.ai.photoeditor.collagemaker.presentation.activities.editor

import com.google.android.gms.ads.FullScreenContentCallback
import com.melvotix.ai.photoeditor.collagemaker.core.ads.AdUtils

/**
 * Full-screen callback of the interstitial shown after the share screen opened: the shown ad is
 * dropped once it closes.
 */
class ShowInterstitialsCallback : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        AdUtils.mInterstitialAd = null
    }
}
