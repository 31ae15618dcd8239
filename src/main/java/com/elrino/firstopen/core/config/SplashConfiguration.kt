package com.elrino.firstopen.core.config

import com.ads.control.helper.adnative.NativeAdConfig
import com.elrino.firstopen.core.ads.AdUnitId
import com.elrino.firstopen.core.ads.intersnative.DualNativeAdActivity
import com.elrino.firstopen.core.ads.intersnative.SplashInterstitialNativeAdActivity
import com.elrino.firstopen.template1.data.remoteconfig.getRemoteFOTemplate1Config

/**
 * Pairs the full-screen splash ad choice with the banner choice. Each side has its own NoAd, so
 * either can be turned off alone.
 */
data class SplashConfiguration(
    val splashAdFullScreenType: SplashAdFullScreenType,
    val splashAdBannerType: SplashAdBannerType
) {
    /**
     * Sealed, so every `when` over it below must list all subtypes. Adding a subtype stops these
     * getters compiling until each one handles it.
     */
    sealed interface SplashAdFullScreenType {
        data class InterstitialAd(val adUnitId: AdUnitId) : SplashAdFullScreenType
        data class AppOpenAd(val adUnitId: AdUnitId) : SplashAdFullScreenType
        data class InterstitialNativeAd(
            val nativeAdConfig: NativeAdConfig,
            val adClazz: Class<out SplashInterstitialNativeAdActivity>?
        ) : SplashAdFullScreenType

        data object NoAd : SplashAdFullScreenType

        /**
         * The second native config and the dual-native class default to null. asString logs a
         * missing second config instead of failing.
         */
        data class BothInterstitialAndNativeFullScreen(
            val adUnitInterstitial: AdUnitId,
            val nativeAdConfig: NativeAdConfig,
            val nativeAdClazz: Class<out SplashInterstitialNativeAdActivity>?,
            val secondNativeAdConfig: NativeAdConfig? = null,
            val dualNativeAdClazz: Class<out DualNativeAdActivity>? = null
        ) : SplashAdFullScreenType

        // For 2 native full screen splash
        data class DualNativeAd(
            val firstNativeAdConfig: NativeAdConfig,
            val secondNativeAdConfig: NativeAdConfig,
            val adClazz: Class<out DualNativeAdActivity>? = null
        ) : SplashAdFullScreenType

        fun getInterstitialAdUnitId(): AdUnitId? {
            // AppOpenAd also carries an ad unit id but yields null here. Only interstitial ids are
            // returned, so read AppOpenAd.adUnitId by matching the type.
            return when (this) {
                is InterstitialAd -> adUnitId
                is InterstitialNativeAd -> null
                is AppOpenAd -> null
                is NoAd -> null
                is BothInterstitialAndNativeFullScreen -> adUnitInterstitial
                is DualNativeAd -> null
            }
        }

        fun getNativeConfig(): NativeAdConfig? {
            // DualNativeAd gives only its first config here; its second is reachable only through
            // the subtype.
            return when (this) {
                is InterstitialAd -> null
                is InterstitialNativeAd -> nativeAdConfig
                is AppOpenAd -> null
                is NoAd -> null
                is BothInterstitialAndNativeFullScreen -> nativeAdConfig
                is DualNativeAd -> firstNativeAdConfig
            }
        }

        fun getNativeAdClazzShow(): Class<out SplashInterstitialNativeAdActivity>? {
            return when (this) {
                is InterstitialAd -> null
                is InterstitialNativeAd -> adClazz
                is AppOpenAd -> null
                is NoAd -> null
                is BothInterstitialAndNativeFullScreen -> nativeAdClazz
                is DualNativeAd -> {
                    // DualNativeAd's class is a DualNativeAdActivity subtype, which this return
                    // type cannot hold, so this case always gives null.
                    null
                }
            }
        }

        fun asString(): String {
            // Inside buildString a plain `this` is the StringBuilder. The labeled
            // this@SplashAdFullScreenType reaches the config and lets its subtype smart casts
            // apply.
            return buildString {
                append("------------------------- SPLASH AD FULLSCREEN CONFIG START ---------------------------------")
                append('\n')
                // simpleName is null for anonymous classes, which are shown as "Unknown".
                append("ConfigType: ${this@SplashAdFullScreenType::class.simpleName ?: "Unknown"}")
                append('\n')
                when (this@SplashAdFullScreenType) {
                    is InterstitialAd -> {
                        append("Type: Interstitial Ad")
                        append('\n')
                        append("AdUnitId: ${this@SplashAdFullScreenType.adUnitId.asString}")
                        append('\n')
                    }

                    is InterstitialNativeAd -> {
                        append("Type: Interstitial Native Ad")
                        append('\n')
                        append("NativeConfig: ${this@SplashAdFullScreenType.nativeAdConfig.asAdUnitIdString}")
                        append('\n')
                        // A null activity class is logged as "Default".
                        append("ActivityClass: ${this@SplashAdFullScreenType.adClazz?.simpleName ?: "Default"}")
                        append('\n')
                    }

                    is AppOpenAd -> {
                        append("Type: App Open Ad")
                        append('\n')
                        append("AdUnitId: ${this@SplashAdFullScreenType.adUnitId.asString}")
                        append('\n')
                    }

                    is NoAd -> {
                        // Unlike the other branches this adds no trailing newline, so no blank
                        // line comes before the END marker.
                        append("Type: No Ad configured")
                    }

                    is BothInterstitialAndNativeFullScreen -> {
                        append("Type: Interstitial x Native Splash")
                        append('\n')
                        // Reads remote config at call time, so the same instance can log different
                        // values as the remote config changes.
                        append("Allow logic fo_logic_ad_launcher with value: ${getRemoteFOTemplate1Config().logicAdSplash.remoteValue}")
                        append('\n')
                        append("InterstitialAdUnitId: ${this@SplashAdFullScreenType.adUnitInterstitial.asString}")
                        append('\n')
                        append("NativeConfig: ${this@SplashAdFullScreenType.nativeAdConfig.asAdUnitIdString}")
                        append('\n')
                        append("NativeActivityClass: ${this@SplashAdFullScreenType.nativeAdClazz?.simpleName ?: "Default"}")
                        append('\n')
                        if (this@SplashAdFullScreenType.secondNativeAdConfig != null) {
                            append("SecondNativeConfig: ${this@SplashAdFullScreenType.secondNativeAdConfig?.asAdUnitIdString}")
                            append('\n')
                        } else {
                            append("SecondNativeConfig: DO NOT SETUP -> don't allow logic logic_na_ful_alt_ID with param -> new")
                            append('\n')
                        }

                        if (this@SplashAdFullScreenType.dualNativeAdClazz != null) {
                            append("DualNativeActivityClass: ${this@SplashAdFullScreenType.dualNativeAdClazz?.simpleName}")
                            append('\n')
                        }
                    }

                    is DualNativeAd -> {
                        append("Type: Native 2ID Ad")
                        append('\n')
                        append("FirstNativeConfig: ${this@SplashAdFullScreenType.firstNativeAdConfig.asAdUnitIdString}")
                        append('\n')
                        append("SecondNativeConfig: ${this@SplashAdFullScreenType.secondNativeAdConfig.asAdUnitIdString}")
                        append('\n')
                        append("ActivityClass: ${this@SplashAdFullScreenType.adClazz?.simpleName ?: "Default"}")
                        append('\n')
                    }
                }
                append('\n')
                append("------------------------- SPLASH AD FULLSCREEN CONFIG END -----------------------------------")
                append('\n')
            }
        }
    }

    sealed interface SplashAdBannerType {
        data class Banner(val adUnitId: AdUnitId) : SplashAdBannerType
        data object NoAd : SplashAdBannerType
    }
}
