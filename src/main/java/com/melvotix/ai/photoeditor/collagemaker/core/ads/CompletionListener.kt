package com.melvotix.ai.photoeditor.collagemaker.core.ads

import com.ads.control.ads.wrapper.ApInterstitialAd

/** Told once an interstitial request ends: the ad, or null with the reason. */
interface CompletionListener {
    fun onLoaded(loadAdError: String?, ad: ApInterstitialAd?)
}
