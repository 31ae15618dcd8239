// Stand-in for the ad library's full-screen native ad screen (class not in the tree); never started by the holder stand-in, and closes itself if started.
package com.ads.control.ads.interstitial.nativead

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ads.control.helper.adnative.NativeAdHelper

abstract class InterstitialNativeAdActivity : AppCompatActivity() {

    open fun getLayoutResId(): Int = 0

    open fun getTimeShowButtonClose(): Long = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layoutResId = getLayoutResId()
        if (layoutResId != 0) {
            setContentView(layoutResId)
        }
        // No ad is held here, so the screen closes at once.
        forceCloseAd()
    }

    open fun onConfigNativeAdHelper(nativeAdHelper: NativeAdHelper) {}

    open fun handleAdFailCallback(nativeAdHelper: NativeAdHelper) {}

    open fun startCalculatorTimeCloseAd() {}

    open fun internalCalculatorTimeCloseAd() {}

    open fun onReadyCloseAd() {}

    open fun handleClickCloseAd() {
        forceCloseAd()
    }

    open fun forceCloseAd() {
        finish()
    }
}
