package com.elrino.firstopen.core.config

import com.ads.control.ads.AdUnit
import com.ads.control.helper.adnative.NativeAdConfig
import com.ads.control.helper.adnative.highfloor.NativeAdHighFloorConfig
import com.elrino.firstopen.R
import com.elrino.firstopen.ad.nativead.FONativeAdConfig
import com.elrino.firstopen.core.ads.AdUnitId
import com.elrino.firstopen.template1.withAdChoicePlacement
import com.elrino.firstopen.template1.data.remoteconfig.getRemoteFOTemplate1Config
import com.elrino.firstopen.template1.data.remoteconfig.value.RemoteValue

/**
 * Only the two interstitial-carrying types return an id; every other type maps to null.
 */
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
 * Unlike adUnitHighFloor, Single still yields its one unit here, so the result is null only for a
 * null receiver.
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
 * Only Double and Triple have a high-floor unit, always adUnit1; a Triple's adUnit2 is never
 * returned by these getters.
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
 * Normal unit is always the last one: adUnit for Single, adUnit2 for Double, adUnit3 for Triple.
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

val AdUnitId?.adUnitIdHighFloor: String?
    get() {
        return when (this) {
            is AdUnitId.AdUnitIdSingle -> null
            is AdUnitId.AdUnitIdDouble -> adUnit1.adUnitId
            is AdUnitId.AdUnitIdTriple -> adUnit1.adUnitId
            null -> null
        }
    }

val AdUnitId?.adUnitIdNormal: String?
    get() {
        return when (this) {
            is AdUnitId.AdUnitIdSingle -> adUnit.adUnitId
            is AdUnitId.AdUnitIdDouble -> adUnit2.adUnitId
            is AdUnitId.AdUnitIdTriple -> adUnit3.adUnitId
            null -> null
        }
    }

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

val NativeAdConfig?.asAdUnitIdString: String
    get() {
        return when (this) {
            is NativeAdHighFloorConfig -> {
                "AdUnitHighFloor: $idAdHighFloor" +
                        "\nAdUnitAllPrice: $idAdAllPrice" +
                        "\nCanShowAd: $canShowAds"
            }

            is FONativeAdConfig -> {
                foNative.asString()
            }

            else -> {
                // A null receiver reaches this branch and yields "null".
                this?.let { "AdUnitId: ${this.adUnit.adUnitId}\nCanShowAd: $canShowAds" } ?: "null"
            }
        }
    }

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
            // This branch keeps foNative as is: no AdChoices placement and no remote-config layout
            // are applied here.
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
    // Constructors above carry only ids, show/reload flags and layout, so these settings are
    // copied from the original config onto the new one; without this block they would be lost.
    val source = this
    res.apply {
        timeDebounceResume = source.timeDebounceResume
        setLayoutMediation(*source.listLayoutByMediation.toTypedArray())
        collapsibleType = source.collapsibleType
        // The source value expandDelayMs is narrowed to Int with toInt().
        expandDelay = source.expandDelayMs.toInt()
        collapsiblePosition = source.collapsiblePosition
    }
    return res
}

private fun getLayoutIdFromRemoteConfig(): Int {
    // The layout is read from remote config on every call; the when has no else, so a new
    // UiModeAdFullAfterSplashValue needs its own branch.
    return when (getRemoteFOTemplate1Config().uiModeAdFullAfterSplash) {
        RemoteValue.UiModeAdFullAfterSplashValue.NA_INTER -> R.layout.fo_splash_native_fullscreen
        RemoteValue.UiModeAdFullAfterSplashValue.NATIVE_RESUME -> R.layout.fo_resume_native_ad_layout
    }
}
