package com.melvotix.ai.photoeditor.collagemaker.ads

import com.ads.control.ads.interstitial.nativead.InterstitialNativeAdActivity

/**
 * The screen that shows the preloaded full-screen native ad of NativeFullscreenManager; the ad
 * library draws the ad and closes it.
 */
class NativeFullscreenActivity : InterstitialNativeAdActivity()
