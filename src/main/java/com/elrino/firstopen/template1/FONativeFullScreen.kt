/*
 * Specialises FONative for full-screen native ads shown in their own activity. uiMode selects both
 * the layout and the InterstitialNativeAdActivity subclass, keeping each layout paired with its
 * activity. The layoutId here replaces FONative's remote-config lookup entirely.
 */
package com.elrino.firstopen.template1

import com.ads.control.ads.interstitial.nativead.InterstitialNativeAdActivity
import com.elrino.firstopen.R
import com.elrino.firstopen.core.ads.intersnative.InterstitialNativeAdAutoNextActivity
import com.elrino.firstopen.core.ads.intersnative.PreparingInterstitialNativeAdActivity
import com.elrino.firstopen.core.ads.intersnative.PreparingResumeNativeAdActivity

// Native Full Screen Ad
interface FONativeFullScreen : FONative {
    override val canReloadAd: Boolean
        get() = true

    val timePassNativeFull: Long

    val timeCountDownNativeFull: Long

    enum class UiMode {
        NATIVE_PREPARING, NATIVE_INTER, NATIVE_RESUME
    }

    val uiMode: UiMode

    /**
     * Ignores nativeConfig and the remote UI values; only uiMode decides the layout.
     */
    override val layoutId: Int
        get() = when (uiMode) {
            UiMode.NATIVE_PREPARING -> R.layout.fo_prepare_native_ad_layout
            UiMode.NATIVE_INTER -> R.layout.fo_native_fullscreen
            UiMode.NATIVE_RESUME -> R.layout.fo_resume_native_ad_layout
        }

    /**
     * Switches on uiMode just like layoutId. Both when expressions have no else, so a new UiMode
     * value needs a branch in each one.
     */
    val nativeAdClazz: Class<out InterstitialNativeAdActivity>
        get() = when (uiMode) {
            UiMode.NATIVE_PREPARING -> PreparingInterstitialNativeAdActivity::class.java
            UiMode.NATIVE_INTER -> InterstitialNativeAdAutoNextActivity::class.java
            UiMode.NATIVE_RESUME -> PreparingResumeNativeAdActivity::class.java 
        }
}
