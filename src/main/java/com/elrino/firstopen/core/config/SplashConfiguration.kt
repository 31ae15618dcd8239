/*
 * Describes which full-screen and banner ads the splash screen shows, and turns those choices into
 * ad units, native configs, activity classes and debug text. Each full-screen variant of the
 * sealed hierarchy carries its own unit IDs or native configs. The accessor methods and extension
 * properties map every variant to the piece a caller needs, returning null where that variant has
 * none. The AdUnitId extensions pick the first or last unit of a single, double or triple ID.
 * asConfigWithLayoutAdFullScreen rebuilds a native config for the full-screen layout, taking the
 * layout from remote config at call time.
 */
package com.elrino.firstopen.core.config

import com.ads.control.ads.AdUnit
import com.ads.control.helper.adnative.NativeAdConfig
import com.ads.control.helper.adnative.highfloor.NativeAdHighFloorConfig
import com.elrino.firstopen.R
import com.elrino.firstopen.ad.nativead.FONativeAdConfig
import com.elrino.firstopen.core.ads.AdUnitId
import com.elrino.firstopen.core.ads.intersnative.DualNativeAdActivity
import com.elrino.firstopen.core.ads.intersnative.SplashInterstitialNativeAdActivity
import com.elrino.firstopen.template1.data.remoteconfig.getRemoteFOTemplate1Config
import com.elrino.firstopen.template1.data.remoteconfig.value.RemoteValue
import com.elrino.firstopen.template1.withAdChoicePlacement

/**
 * Pairs one full-screen choice with one banner choice; as a data class, two configurations are
 * equal only when both choices are equal.
 */
data class SplashConfiguration(
    val splashAdFullScreenType: SplashAdFullScreenType,
    val splashAdBannerType: SplashAdBannerType
) {
    /**
     * Sealed, so every when over it below is exhaustive without an else, and adding a variant
     * makes each of those whens fail to compile until it handles the new case.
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
         * The second native config and the dual activity class default to null; asString prints a
         * "DO NOT SETUP" note instead of a second config when secondNativeAdConfig is absent.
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

        /**
         * Only InterstitialAd and BothInterstitialAndNativeFullScreen yield an ID; AppOpenAd's
         * unit is not returned here even though it has one. The interstitialAdUnitId extension
         * below gives the same mapping.
         */
        fun getInterstitialAdUnitId(): AdUnitId? {
            return when (this) {
                is InterstitialAd -> adUnitId
                is InterstitialNativeAd -> null
                is AppOpenAd -> null
                is NoAd -> null
                is BothInterstitialAndNativeFullScreen -> adUnitInterstitial
                is DualNativeAd -> null
            }
        }

        /**
         * For DualNativeAd only the first config comes back, so callers that need the second must
         * read secondNativeAdConfig from the variant itself.
         */
        fun getNativeConfig(): NativeAdConfig? {
            return when (this) {
                is InterstitialAd -> null
                is InterstitialNativeAd -> nativeAdConfig
                is AppOpenAd -> null
                is NoAd -> null
                is BothInterstitialAndNativeFullScreen -> nativeAdConfig
                is DualNativeAd -> firstNativeAdConfig
            }
        }

        /**
         * A null result covers two cases: the variant has no native full-screen activity, or it
         * has one with a null class, which asString prints as "Default".
         */
        fun getNativeAdClazzShow(): Class<out SplashInterstitialNativeAdActivity>? {
            return when (this) {
                is InterstitialAd -> null
                is InterstitialNativeAd -> adClazz
                is AppOpenAd -> null
                is NoAd -> null
                is BothInterstitialAndNativeFullScreen -> nativeAdClazz
                is DualNativeAd -> {
                    // DualNativeAd yields no class here even when its adClazz is set, because that
                    // class is declared against DualNativeAdActivity.
                    null
                }
            }
        }

        /**
         * Inside buildString `this` is the StringBuilder, so every property read needs the
         * this@SplashAdFullScreenType qualifier to reach the variant.
         */
        fun asString(): String {
            return buildString {
                append("------------------------- SPLASH AD FULLSCREEN CONFIG START ---------------------------------")
                append('\n')
                // simpleName is null for anonymous or local classes, which prints as "Unknown".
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
                        // This branch appends no newline, so only the one added after the when
                        // separates it from the END line.
                        append("Type: No Ad configured")
                    }

                    is BothInterstitialAndNativeFullScreen -> {
                        append("Type: Interstitial x Native Splash")
                        append('\n')
                        // Reads remote config when the string is built, so the value shown is the
                        // current remote value rather than anything stored in this object.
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

                        // When no dual activity class is set, this line is left out entirely
                        // rather than printed as "Default".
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

    /**
     * The banner is either a single unit or nothing; its helpers apply through AdUnitId.
     */
    sealed interface SplashAdBannerType {
        data class Banner(val adUnitId: AdUnitId) : SplashAdBannerType
        data object NoAd : SplashAdBannerType
    }
}

val SplashConfiguration.SplashAdFullScreenType.interstitialAdUnitId: AdUnitId?
    get() {
        return when (this) {
            is SplashConfiguration.SplashAdFullScreenType.BothInterstitialAndNativeFullScreen ->
                adUnitInterstitial

            is SplashConfiguration.SplashAdFullScreenType.InterstitialAd ->
                adUnitId

            is SplashConfiguration.SplashAdFullScreenType.InterstitialNativeAd,
            is SplashConfiguration.SplashAdFullScreenType.AppOpenAd,
            is SplashConfiguration.SplashAdFullScreenType.NoAd,
            is SplashConfiguration.SplashAdFullScreenType.DualNativeAd -> null
        }
    }

/**
 * Picks the first unit. For Triple(a, b, c) it returns a, and for Single(x) it returns x. A null
 * receiver gives null.
 */
val AdUnitId?.adUnitSinglePriority: AdUnit?
    get() {
        return when (this) {
            is AdUnitId.AdUnitIdSingle -> adUnit
            is AdUnitId.AdUnitIdDouble -> adUnit1
            is AdUnitId.AdUnitIdTriple -> adUnit1
            null -> null
        }
    }

/**
 * A single ID has no high-floor unit, so this returns null. For a triple ID it returns only
 * adUnit1, so adUnit2 is never reachable through this property.
 */
val AdUnitId?.adUnitHighFloor: AdUnit?
    get() {
        return when (this) {
            is AdUnitId.AdUnitIdSingle -> null
            is AdUnitId.AdUnitIdDouble -> adUnit1
            is AdUnitId.AdUnitIdTriple -> adUnit1
            null -> null
        }
    }

/**
 * Picks the last unit: Double(a, b) gives b and Triple(a, b, c) gives c. For Single(x) this is the
 * same x as adUnitSinglePriority.
 */
val AdUnitId?.adUnitNormal: AdUnit?
    get() {
        return when (this) {
            is AdUnitId.AdUnitIdSingle -> adUnit
            is AdUnitId.AdUnitIdDouble -> adUnit2
            is AdUnitId.AdUnitIdTriple -> adUnit3
            null -> null
        }
    }

/**
 * The String counterpart of adUnitHighFloor, giving the raw ID of the same unit.
 */
val AdUnitId?.adUnitIdHighFloor: String?
    get() {
        return when (this) {
            is AdUnitId.AdUnitIdSingle -> null
            is AdUnitId.AdUnitIdDouble -> adUnit1.adUnitId
            is AdUnitId.AdUnitIdTriple -> adUnit1.adUnitId
            null -> null
        }
    }

/**
 * The String counterpart of adUnitNormal.
 */
val AdUnitId?.adUnitIdNormal: String?
    get() {
        return when (this) {
            is AdUnitId.AdUnitIdSingle -> adUnit.adUnitId
            is AdUnitId.AdUnitIdDouble -> adUnit2.adUnitId
            is AdUnitId.AdUnitIdTriple -> adUnit3.adUnitId
            null -> null
        }
    }

/**
 * Prints one labelled line per unit, for example Triple(a, b, c) gives three lines, HighFloor1,
 * HighFloor2 and AllPrice. A null receiver gives the literal text "null".
 */
val AdUnitId?.asString: String
    get() {
        return when (this) {
            is AdUnitId.AdUnitIdSingle -> "AdUnitId: ${adUnit.adUnitId}"
            is AdUnitId.AdUnitIdDouble ->
                "AdUnitHighFloor: ${adUnit1.adUnitId}" +
                        "\nAdUnitAllPrice: ${adUnit2.adUnitId}"

            is AdUnitId.AdUnitIdTriple ->
                "AdUnitHighFloor1: ${adUnit1.adUnitId}" +
                        "\nAdUnitHighFloor2: ${adUnit2.adUnitId}" +
                        "\nAdUnitAllPrice: ${adUnit3.adUnitId}"
            null -> "null"
        }
    }

/**
 * The branches are tested in order, so the high-floor and FO configs are matched before the
 * generic else formatting. A null receiver falls to else, skips let, and yields "null".
 */
val NativeAdConfig?.asAdUnitIdString: String
    get() {
        return when (this) {
            is NativeAdHighFloorConfig -> {
                "AdUnitHighFloor: $idAdHighFloor" +
                        "\nAdUnitAllPrice: $idAdAllPrice" +
                        "\nCanShowAd: $canShowAds"
            }

            is FONativeAdConfig -> {
                // Formatting is left to foNative's own asString, so the output does not include
                // canShowAds here.
                foNative.asString()
            }

            else -> {
                this?.let { "AdUnitId: ${this.adUnit.adUnitId}\nCanShowAd: $canShowAds" } ?: "null"
            }
        }
    }

/**
 * Always builds a new config of the same kind instead of modifying the receiver. The ad units get
 * the full-screen AdChoices placement and the layout comes from remote config. Tuning fields are
 * then copied from the receiver onto the new object.
 */
fun NativeAdConfig.asConfigWithLayoutAdFullScreen(): NativeAdConfig {
    // AdChoices placement used for the full-screen native layout
    val layoutAdChoice = 3
    val res = when (this) {
        is NativeAdHighFloorConfig -> {
            NativeAdHighFloorConfig(
                idAdHighFloor = idAdHighFloor.withAdChoicePlacement(layoutAdChoice),
                idAdAllPrice = idAdAllPrice.withAdChoicePlacement(layoutAdChoice),
                canShowAds = canShowAds,
                canReloadAds = canReloadAds,
                layoutCustomNative = getLayoutIdFromRemoteConfig()
            )
        }

        is FONativeAdConfig -> {
            // FO configs keep foNative as it is: no AdChoices rewrite and no remote layout are
            // applied.
            FONativeAdConfig(
                foNative = foNative,
            )
        }

        else -> {
            NativeAdConfig(
                adUnit = adUnit.withAdChoicePlacement(layoutAdChoice),
                canShowAds = canShowAds,
                canReloadAds = canReloadAds,
                layoutCustomNative = getLayoutIdFromRemoteConfig()
            )
        }
    }
    // Inside apply, `this` is res, so the receiver is captured as source; unqualified names would
    // read res's own freshly constructed values.
    val source = this
    res.apply {
        timeDebounceResume = source.timeDebounceResume
        // The list is spread into varargs so each mediation layout is passed as its own argument.
        setLayoutMediation(*source.listLayoutByMediation.toTypedArray())
        collapsibleType = source.collapsibleType
        expandDelay = source.expandDelayMs.toInt()
        collapsiblePosition = source.collapsiblePosition
    }
    return res
}

/**
 * Reads remote config on every call, so two conversions can get different layouts if the remote
 * value changes between them. The when has one branch for each of the two enum values, so it needs
 * no else.
 */
private fun getLayoutIdFromRemoteConfig(): Int {
    return when (getRemoteFOTemplate1Config().uiModeAdFullAfterSplash) {
        RemoteValue.UiModeAdFullAfterSplashValue.NA_INTER -> R.layout.fo_splash_native_fullscreen
        RemoteValue.UiModeAdFullAfterSplashValue.NATIVE_RESUME -> R.layout.fo_resume_native_ad_layout
    }
}
