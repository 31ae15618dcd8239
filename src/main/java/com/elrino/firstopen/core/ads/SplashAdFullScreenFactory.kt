package com.elrino.firstopen.core.ads

import androidx.activity.ComponentActivity
import com.ads.control.billing.AppPurchase
import com.elrino.firstopen.FirstOpenSDK
import com.elrino.firstopen.ad.InterstitialAdLoader
import com.elrino.firstopen.core.config.SplashConfiguration
import com.elrino.firstopen.core.config.asConfigWithLayoutAdFullScreen
import com.elrino.firstopen.template1.data.remoteconfig.getRemoteFOTemplate1Config
import kotlin.time.measureTimedValue

object SplashAdFullScreenFactory {

    fun mapSplashAdFullScreenTypeAfterRemote(
        splashFullScreenType: SplashConfiguration.SplashAdFullScreenType,
        enableInterstitialSplash: Boolean = getRemoteFOTemplate1Config().interSplash,
        enableInterstitialHighFloorSplash: Boolean = getRemoteFOTemplate1Config().hfInterSplash,
    ): SplashConfiguration.SplashAdFullScreenType {

        val interSplashAdUnit = when (splashFullScreenType) {
            is SplashConfiguration.SplashAdFullScreenType.InterstitialAd -> splashFullScreenType.adUnitId
            is SplashConfiguration.SplashAdFullScreenType.BothInterstitialAndNativeFullScreen -> splashFullScreenType.adUnitInterstitial
            else -> null
        }?.takeIf { enableInterstitialSplash }?.let {
            // based on logic for interstitial highFloor
            if (enableInterstitialHighFloorSplash) it else when (it) {
                is AdUnitId.AdUnitIdSingle -> it
                is AdUnitId.AdUnitIdDouble -> AdUnitId.AdUnitIdSingle(it.adUnit2)
                is AdUnitId.AdUnitIdTriple -> AdUnitId.AdUnitIdSingle(it.adUnit3)
            }
        }

        return when (splashFullScreenType) {
            is SplashConfiguration.SplashAdFullScreenType.InterstitialAd -> {
                interSplashAdUnit?.let { splashFullScreenType.copy(adUnitId = it) }
                    ?: SplashConfiguration.SplashAdFullScreenType.NoAd
            }

            is SplashConfiguration.SplashAdFullScreenType.BothInterstitialAndNativeFullScreen -> {
                interSplashAdUnit?.let { splashFullScreenType.copy(adUnitInterstitial = it) }
                    ?: SplashConfiguration.SplashAdFullScreenType.NoAd
            }

            else -> splashFullScreenType
        }
    }

    suspend fun loadAdFullScreen(
        activity: ComponentActivity,
        splashAdFullScreenType: SplashConfiguration.SplashAdFullScreenType,
        logicLoadInterstitialMixNative: LogicLoadInterstitialMixNative = LogicLoadInterstitialMixNative.from(
            getRemoteFOTemplate1Config().logicAdSplash
        ),
    ): AdFullScreenResult? {
        if (AppPurchase.getInstance()
                .isPurchased
        ) {
            FirstOpenSDK.logForTester("Skip loadAdFullScreen: user already purchased")
            return null
        }
        FirstOpenSDK.logForTester("start loadAdFullScreen($splashAdFullScreenType)")
        return when (splashAdFullScreenType) {
            is SplashConfiguration.SplashAdFullScreenType.NoAd -> null

            is SplashConfiguration.SplashAdFullScreenType.InterstitialAd -> {
                measureTimedValue {
                    InterstitialAdLoader.loadAdWithTimeout(
                        activity,
                        adUnitId = splashAdFullScreenType.adUnitId
                    ).getOrNull()
                        ?.let { apInterstitialAd ->
                            AdFullScreenResult.InterstitialAd(
                                apInterstitialAd
                            )
                        }
                }.apply {
                    FirstOpenSDK.logForTester(
                        "loadInterstitialAd return(${
                            value?.interstitialResult?.adUnitId
                        }) in $duration"
                    )
                }.value
            }

            is SplashConfiguration.SplashAdFullScreenType.InterstitialNativeAd -> {
                measureTimedValue {
                    FOAdFullScreenFactory.loadInterstitialNativeAd(
                        activity,
                        nativeAdConfig = splashAdFullScreenType.nativeAdConfig.asConfigWithLayoutAdFullScreen()
                    ).getOrNull()?.let { interstitialNativeAd ->
                        AdFullScreenResult.IntersNativeAd(
                            interstitialResult = interstitialNativeAd,
                            adClazz = splashAdFullScreenType.adClazz
                        )
                    }
                }.apply {
                    FirstOpenSDK.logForTester(
                        "loadInterstitialAd return(${
                            value?.interstitialResult?.nativeAd?.nativeAd?.adUnitId
                        }) in $duration"
                    )
                }.value
            }

            is SplashConfiguration.SplashAdFullScreenType.AppOpenAd -> {
                measureTimedValue {
                    AppOpenAdManagerImpl.loadAppOpenAd(
                        activity,
                        adUnitId = splashAdFullScreenType.adUnitId
                    )?.let { appOpenResult ->
                        AdFullScreenResult.AppOpenAd(
                            appOpenResult = appOpenResult
                        )
                    }
                }.apply {
                    FirstOpenSDK.logForTester("loadAppOpenAd return($value) in $duration")
                }.value
            }

            is SplashConfiguration.SplashAdFullScreenType.BothInterstitialAndNativeFullScreen -> {
                measureTimedValue {
                    FOAdFullScreenFactory.loadInterstitialMixNative(
                        activity,
                        loadMechanism = logicLoadInterstitialMixNative,
                        splashAdFullScreenType = splashAdFullScreenType.copy(
                            nativeAdConfig = splashAdFullScreenType.nativeAdConfig.asConfigWithLayoutAdFullScreen(),
                            secondNativeAdConfig = splashAdFullScreenType.secondNativeAdConfig
                                ?.asConfigWithLayoutAdFullScreen(),
                        )
                    ).getOrNull()
                }.apply {
                    FirstOpenSDK.logForTester("loadInterstitialMixNative with $logicLoadInterstitialMixNative return($value) in $duration")
                }.value
            }

            is SplashConfiguration.SplashAdFullScreenType.DualNativeAd -> {
                measureTimedValue {
                    FOAdFullScreenFactory.loadDualNativeAd(
                        activity,
                        firstNativeAdConfig = splashAdFullScreenType.firstNativeAdConfig.asConfigWithLayoutAdFullScreen(),
                        secondNativeAdConfig = splashAdFullScreenType.secondNativeAdConfig.asConfigWithLayoutAdFullScreen(),
                        dualNativeAdClazz = splashAdFullScreenType.adClazz
                    ).getOrNull()
                }.apply {
                    FirstOpenSDK.logForTester("loadDualNativeAd return(${value?.dualNativeAd?.nativeAd1?.nativeAd?.adUnitId}) in $duration")
                }.value
            }
        }
    }

}
