/*
 * Builds the default first-open template configuration: layout choices, native ad settings, splash
 * and resume ad unit pairs, uninstall reasons, and the ordered language list. Ad unit IDs come
 * from string resources through getAdIdOrBlank, which swaps in a fixed test ID in development and
 * keeps empty resources empty. Many layouts are picked from enum values in the remote template
 * config, read through getRemoteFOTemplate1Config at each use. The UI and ad builders each read
 * the same boolean resource to choose between the multi-page and single onboarding variants, so
 * both return the same variant. The object keeps no state between calls.
 */
package com.elrino.firstopen.template1.config

import android.content.Context
import com.ads.control.ads.AdUnit
import com.ads.control.ads.AdUnits
import com.ads.control.helper.adnative.NativeAdConfig
import com.elrino.firstopen.FirstOpenContext
import com.elrino.firstopen.FirstOpenSDK
import com.elrino.firstopen.R
import com.elrino.firstopen.core.ads.AdUnitId
import com.elrino.firstopen.core.ads.config.NativeConfig
import com.elrino.firstopen.core.ads.resume.FOResumeAdConfig
import com.elrino.firstopen.core.ads.resume.FOResumeAdType
import com.elrino.firstopen.core.config.SplashConfiguration
import com.elrino.firstopen.template1.FOLanguage
import com.elrino.firstopen.template1.FOOnboarding
import com.elrino.firstopen.template1.FOTemplateAdConfig
import com.elrino.firstopen.template1.FOTemplateUiConfig
import com.elrino.firstopen.template1.FOUninstall
import com.elrino.firstopen.template1.LanguageAdConfig
import com.elrino.firstopen.template1.LanguageUiConfig
import com.elrino.firstopen.template1.OnboardingAdConfig
import com.elrino.firstopen.template1.OnboardingIdentifier
import com.elrino.firstopen.template1.OnboardingSingleAdConfig
import com.elrino.firstopen.template1.OnboardingSingleUiConfig
import com.elrino.firstopen.template1.OnboardingUiConfig
import com.elrino.firstopen.template1.SplashAdConfig
import com.elrino.firstopen.template1.UninstallAdConfig
import com.elrino.firstopen.template1.data.remoteconfig.getRemoteFOTemplate1Config
import com.elrino.firstopen.template1.data.remoteconfig.value.RemoteValue
import com.elrino.firstopen.template1.model.FOLanguageModel
import com.elrino.firstopen.template1.uninstall.confirm.model.UninstallReason
import com.elrino.firstopen.utils.FOLanguageResources
import com.elrino.firstopen.utils.FOReadMetaData
import java.util.Locale
import com.ads.control.R as AdsControlR

/**
 * Stateless factory; every public builder can be called on its own and in any order, since each
 * rebuilds its result from resources and remote config.
 */
object FODefaultConfigProvider {

    /**
     * Returns the language UI plus one of two onboarding UI shapes, chosen by the
     * fo_onboarding_single resource.
     */
    fun createDefaultUiConfig(context: Context): FOTemplateUiConfig {
        // Must match the flag read in createDefaultAdConfig; pairing a single-onboarding UI with a
        // multi-page ad config, or the reverse, would leave screens and ad slots out of step.
        val isOnboardingSingle = context.resources.getBoolean(R.bool.fo_onboarding_single)
        return FOTemplateUiConfig(
            languageUiConfig = createDefaultLanguageUiConfig(context),
            onboardingUiConfig = if (isOnboardingSingle) {
                createDefaultOnboardingSingleUiConfig()
            } else {
                createDefaultOnboardingUiConfig()
            }
        )
    }

    /**
     * Mirrors createDefaultUiConfig for ads: language natives, the onboarding ad variant picked by
     * the same flag, and the uninstall natives.
     */
    fun createDefaultAdConfig(context: Context): FOTemplateAdConfig {
        val isOnboardingSingle = context.resources.getBoolean(R.bool.fo_onboarding_single)
        return FOTemplateAdConfig(
            languageAdConfig = createDefaultLanguageAdConfig(context),
            onboardingAdConfig = if (isOnboardingSingle) {
                createDefaultOnboardingSingleAdConfig(context)
            } else {
                createDefaultOnboardingAdConfig(context)
            },
            nativeUninstall = createDefaultNativeReasonUninstallConfig(context)
        )
    }

    /**
     * Pairs a high-floor and a normal ID for both the splash banner and the splash interstitial,
     * high-floor first in each AdUnitIdDouble.
     */
    fun createDefaultSplashAdConfig(context: Context): SplashAdConfig {
        val adIdBannerSplashHf = getBannerHfId(R.string.fo_ad_banner_splash_hf)
        val adIdBannerSplash = getBannerId(R.string.fo_ad_banner_splash)
        val adIdInterSplashHf = getInterHfId(R.string.fo_ad_inter_splash_hf)
        val adIdInterSplash = getInterId(R.string.fo_ad_inter_splash)

        // Any ID may be an empty string when its resource is empty; this method does not filter
        // such pairs out.
        return SplashAdConfig(
            bannerAd = AdUnitId.AdUnitIdDouble(adIdBannerSplashHf, adIdBannerSplash),
            interstitialAd = AdUnitId.AdUnitIdDouble(adIdInterSplashHf, adIdInterSplash)
        )
    }

    /**
     * The interstitial pair and both native configs use the same splash resources, and both
     * natives share one layout chosen from remote config.
     */
    fun createDefaultSplashFullScreenType(context: Context): SplashConfiguration.SplashAdFullScreenType {
        val adIdInterSplashHf = getInterHfId(R.string.fo_ad_inter_splash_hf)
        val adIdInterSplash = getInterId(R.string.fo_ad_inter_splash)

        val adIdNativeSplash = getNativeId(R.string.fo_na_mix_after_01)
        val adIdNativeSplashHf = getNativeHfId(R.string.fo_na_mix_after_01_2)

        // Exhaustive over the remote enum. NA_INTER gives the splash fullscreen native layout, and
        // NATIVE_RESUME reuses the resume native layout, so adding an enum value forces an update
        // here.
        val layout = when (getRemoteFOTemplate1Config().uiModeAdFullAfterSplash) {
            RemoteValue.UiModeAdFullAfterSplashValue.NA_INTER -> R.layout.fo_splash_native_fullscreen
            RemoteValue.UiModeAdFullAfterSplashValue.NATIVE_RESUME -> R.layout.fo_resume_native_ad_layout
        }

        // Arguments are positional: the interstitial pair, the normal native config, null, then
        // the high-floor native config.
        return SplashConfiguration.SplashAdFullScreenType.BothInterstitialAndNativeFullScreen(
            AdUnitId.AdUnitIdDouble(adIdInterSplashHf, adIdInterSplash),
            NativeAdConfig(
                adIdNativeSplash,
                canShowAds = true,
                canReloadAds = true,
                layoutCustomNative = layout
            ),
            null,
            NativeAdConfig(
                adIdNativeSplashHf,
                canShowAds = true,
                canReloadAds = true,
                layoutCustomNative = layout
            ),
        )
    }

    /**
     * Numbers the resource array from 1, so ["A","B"] becomes reasons (1,"A") and (2,"B"). An
     * empty array gives an empty list.
     */
    fun createDefaultUninstallReasonList(context: Context): List<UninstallReason> {
        val defaultReasonsRes = context.resources.getStringArray(R.array.fo_uninstall_reasons)
        return defaultReasonsRes.mapIndexed { index, reason ->
            UninstallReason(index + 1, reason)
        }
    }

    /**
     * The reason screen and the confirm screen share one ID pair and the adId "UNINSTALL". They
     * differ only in layout.
     */
    fun createDefaultNativeReasonUninstallConfig(context: Context): UninstallAdConfig {
        val adIdNativeUninstallHf = getNativeHfId(R.string.fo_ad_native_reason_uninstall_hf)
        val adIdNativeUninstall = getNativeId(R.string.fo_ad_native_reason_uninstall)
        val adUnitId = AdUnitId.AdUnitIdDouble(adIdNativeUninstallHf, adIdNativeUninstall)
        val nativeConfig = NativeConfig(
            adUnitIdHF = adUnitId,
            layoutRes = R.layout.fo_uninstall_native_ads,
            adId = "UNINSTALL"
        )
        val nativeConfigConfirm = NativeConfig(
            adUnitIdHF = adUnitId,
            layoutRes = R.layout.fo_uninstall_confirm_native_ads,
            adId = "UNINSTALL"
        )
        return UninstallAdConfig(
            reasonUninstallAdConfig = FOUninstall.Native(nativeConfig),
            reasonConfirmAdConfig = FOUninstall.Native(nativeConfigConfirm)
        )
    }

    /**
     * Returns null only when both IDs are blank. If just one resource is set, the pair is still
     * built with an empty string on the other side.
     */
    fun createDefaultNativeFullAfterLFOConfig(context: Context): AdUnitId.AdUnitIdDouble? {
        val adIdNativeFullAfterLFOHf = getNativeHfId(R.string.fo_nafu_af_02_2)
        val adIdNativeFullAfterLFO = getNativeId(R.string.fo_nafu_af_02)
        // Blank here means the resource was empty. getAdIdOrBlank never substitutes a test ID for
        // an empty resource, so this check gives the same result in development.
        if (adIdNativeFullAfterLFOHf.isBlank() && adIdNativeFullAfterLFO.isBlank()) return null
        return AdUnitId.AdUnitIdDouble(adIdNativeFullAfterLFOHf, adIdNativeFullAfterLFO)
    }

    /**
     * Same null rule as the LFO variant, applied to the after-onboarding fullscreen native
     * resources.
     */
    fun createDefaultNativeFullAfterOb(context: Context): AdUnitId.AdUnitIdDouble? {
        val adIdNativeFullAfterObHf = getNativeHfId(R.string.fo_nafu_af_03_2)
        val adIdNativeFullAfterOb = getNativeId(R.string.fo_nafu_af_03)
        if (adIdNativeFullAfterObHf.isBlank() && adIdNativeFullAfterOb.isBlank()) return null
        return AdUnitId.AdUnitIdDouble(adIdNativeFullAfterObHf, adIdNativeFullAfterOb)
    }

    /**
     * Each resume ad type is built only when at least one of its two IDs is non-blank. Otherwise
     * that field is null, so a blank pair turns that resume type off.
     */
    fun createDefaultAdResumeConfig(context: Context): FOResumeAdConfig {
        val openUnit = getAppOpenId(R.string.fo_ad_open_resume_hf)
        val openUnitHf = getAppOpenId(R.string.fo_ad_open_resume)

        val nativeUnit = getNativeHfId(R.string.fo_ad_native_resume_hf)
        val nativeUnitHf = getNativeId(R.string.fo_ad_native_resume)

        // Each AdUnits.Double takes the two strings in the order they are read above, as openUnit
        // then openUnitHf and nativeUnit then nativeUnitHf.
        return FOResumeAdConfig(
            appOpenAdResume = if (openUnit.isNotBlank() || openUnitHf.isNotBlank()) FOResumeAdType.AppOpenAdResume(
                AdUnits.Double(AdUnit.from(openUnit), AdUnit.from(openUnitHf))
            ) else null,
            interstitialNativeAdResume = if (nativeUnit.isNotBlank() || nativeUnitHf.isNotBlank()) {
                FOResumeAdType.InterstitialNativeAdResume(
                    AdUnits.Double(AdUnit.from(nativeUnit), AdUnit.from(nativeUnitHf))
                )
            } else null
        )
    }


    /**
     * Uses the fixed activity and item layouts with the ordered language list, and passes null as
     * the fourth argument.
     */
    private fun createDefaultLanguageUiConfig(context: Context): LanguageUiConfig {
        val languages = createDefaultLanguageList(context)
        // Picks the second entry of the ordered list, falling back to the first. With order [en,
        // hi, es] and a device set to es, the list is [en, es, hi], so es is the default. With
        // device fr it is [en, hi, es], so hi is the default.
        val defaultLanguage = languages.getOrNull(1) ?: languages.firstOrNull()
        return LanguageUiConfig(
            R.layout.fo_language_activity,
            R.layout.fo_language_item,
            languages,
            null,
            defaultLanguage
        )
    }

    /**
     * Three content pages plus two fullscreen ad pages. Both fullscreen pages share one layout,
     * and canShowFullScreen is on.
     */
    private fun createDefaultOnboardingUiConfig(): OnboardingUiConfig {
        return OnboardingUiConfig(
            onboardingContainerLayout = R.layout.fo_onboarding_activity,
            canShowFullScreen = true,
            onboarding1 = FOOnboarding.Ui.Content.Onboarding1(
                layoutRes = R.layout.fo_onboarding_fragment_1
            ),
            onboarding2 = FOOnboarding.Ui.Content.Onboarding2(
                layoutRes = R.layout.fo_onboarding_fragment_2
            ),
            onboarding3 = FOOnboarding.Ui.Content.Onboarding3(
                layoutRes = R.layout.fo_onboarding_fragment_3
            ),
            onboardingFullScreen1 = FOOnboarding.Ui.FullScreen.OnboardingFullScreen1(
                layoutRes = R.layout.fo_onboarding_fragment_ad_full_screen
            ),
            onboardingFullScreen2 = FOOnboarding.Ui.FullScreen.OnboardingFullScreen2(
                layoutRes = R.layout.fo_onboarding_fragment_ad_full_screen
            ),
        )
    }

    /**
     * Three single-onboarding pages, each tagged with its own OnboardingIdentifier so callers can
     * tell them apart.
     */
    private fun createDefaultOnboardingSingleUiConfig(): OnboardingSingleUiConfig {
        return OnboardingSingleUiConfig(
            layoutRes = R.layout.fo_onboarding_single_activity,
            onboardingUiEnable = true,
            listOnboardingSingle = listOf(
                FOOnboarding.Ui.Content.OnboardingSingle(
                    layoutRes = R.layout.fo_onboarding_single_fragment_1,
                    onboardingIdentifier = OnboardingIdentifier.SINGLE_1
                ),
                FOOnboarding.Ui.Content.OnboardingSingle(
                    layoutRes = R.layout.fo_onboarding_single_fragment_2,
                    onboardingIdentifier = OnboardingIdentifier.SINGLE_2
                ),
                FOOnboarding.Ui.Content.OnboardingSingle(
                    layoutRes = R.layout.fo_onboarding_single_fragment_3,
                    onboardingIdentifier = OnboardingIdentifier.SINGLE_3
                )
            )
        )
    }

    /**
     * Main medium layout for a native slot. Only FULL_LAYOUT_META picks the meta-styled layout;
     * the other two values use the standard medium layout.
     */
    private fun RemoteValue.LayoutNativeMeta.withLayoutMedium(): Int {
        return when (this) {
            RemoteValue.LayoutNativeMeta.FULL_LAYOUT_ADMOB -> R.layout.fo_native_medium
            RemoteValue.LayoutNativeMeta.META_ONLY -> R.layout.fo_native_medium
            RemoteValue.LayoutNativeMeta.FULL_LAYOUT_META -> R.layout.fo_native_medium_meta
        }
    }

    /**
     * Second medium layout. It is null for FULL_LAYOUT_ADMOB, so that mode gets no alternate
     * layout, and the meta layout otherwise.
     */
    private fun RemoteValue.LayoutNativeMeta.withLayoutMediumMeta(): Int? {
        return when (this) {
            RemoteValue.LayoutNativeMeta.FULL_LAYOUT_ADMOB -> null
            RemoteValue.LayoutNativeMeta.META_ONLY -> R.layout.fo_native_medium_meta
            RemoteValue.LayoutNativeMeta.FULL_LAYOUT_META -> R.layout.fo_native_medium_meta
        }
    }

    /**
     * SMALL and COLLAP_NATIVE both map to the ads library's collapsed layout. Only MEDIUM defers
     * to the meta mode. For example, MEDIUM with FULL_LAYOUT_META gives fo_native_medium_meta.
     */
    private fun RemoteValue.UiNativeSize.withLayoutMedium(layoutMeta: RemoteValue.LayoutNativeMeta): Int {
        return when (this) {
            RemoteValue.UiNativeSize.MEDIUM -> layoutMeta.withLayoutMedium()
            RemoteValue.UiNativeSize.SMALL -> AdsControlR.layout.native_collapsible_collapsed
            RemoteValue.UiNativeSize.COLLAP_NATIVE -> AdsControlR.layout.native_collapsible_collapsed
        }
    }

    /**
     * Same size split as above, but the MEDIUM branch can yield null. The non-medium sizes give
     * the collapsed layout in both slots.
     */
    private fun RemoteValue.UiNativeSize.withLayoutMediumMeta(layoutMeta: RemoteValue.LayoutNativeMeta): Int? {
        return when (this) {
            RemoteValue.UiNativeSize.MEDIUM -> layoutMeta.withLayoutMediumMeta()
            RemoteValue.UiNativeSize.SMALL -> AdsControlR.layout.native_collapsible_collapsed
            RemoteValue.UiNativeSize.COLLAP_NATIVE -> AdsControlR.layout.native_collapsible_collapsed
        }
    }

    /**
     * Fullscreen counterpart of withLayoutMediumMeta: null under FULL_LAYOUT_ADMOB and the
     * fullscreen meta layout otherwise.
     */
    private fun RemoteValue.LayoutNativeMeta.withLayoutFullMeta(): Int? {
        return when (this) {
            RemoteValue.LayoutNativeMeta.FULL_LAYOUT_ADMOB -> null
            RemoteValue.LayoutNativeMeta.META_ONLY -> R.layout.fo_native_fullscreen_meta
            RemoteValue.LayoutNativeMeta.FULL_LAYOUT_META -> R.layout.fo_native_fullscreen_meta
        }
    }

    /**
     * Main fullscreen layout. It differs from the standard one only for FULL_LAYOUT_META, which
     * makes it equal to the meta layout.
     */
    private fun RemoteValue.LayoutNativeMeta.withLayoutFullAdMob(): Int {
        return when (this) {
            RemoteValue.LayoutNativeMeta.FULL_LAYOUT_ADMOB -> R.layout.fo_native_fullscreen
            RemoteValue.LayoutNativeMeta.META_ONLY -> R.layout.fo_native_fullscreen
            RemoteValue.LayoutNativeMeta.FULL_LAYOUT_META -> R.layout.fo_native_fullscreen_meta
        }
    }

    /**
     * Both language natives share the uiNativeLFOMeta mode, but each has its own size value
     * (uiNativeLfo1, uiNativeLfo2) and its own ID pair.
     */
    private fun createDefaultLanguageAdConfig(context: Context): LanguageAdConfig {
        val adIdNativeLanguage1Hf =
            getNativeHfId(R.string.fo_ad_native_language_1_hf)
        val adIdNativeLanguage1 = getNativeId(R.string.fo_ad_native_language_1)
        val adIdNativeLanguage2Hf =
            getNativeHfId(R.string.fo_ad_native_language_2_hf)
        val adIdNativeLanguage2 = getNativeId(R.string.fo_ad_native_language_2)
        // Example: with uiNativeLfo1 MEDIUM and uiNativeLFOMeta META_ONLY, layoutRes is
        // fo_native_medium and layoutFullScreen is fo_native_medium_meta. With SMALL, both are the
        // collapsed layout.
        return LanguageAdConfig(
            nativeLanguage1AdConfig = FOLanguage.Native.NativeLanguage1(
                nativeConfig = NativeConfig(
                    adUnitIdHF = AdUnitId.AdUnitIdDouble(
                        adIdNativeLanguage1Hf,
                        adIdNativeLanguage1
                    ),
                    layoutRes = getRemoteFOTemplate1Config().uiNativeLfo1.withLayoutMedium(
                        layoutMeta = getRemoteFOTemplate1Config().uiNativeLFOMeta
                    ),
                    layoutFullScreen = getRemoteFOTemplate1Config().uiNativeLfo1.withLayoutMediumMeta(
                        layoutMeta = getRemoteFOTemplate1Config().uiNativeLFOMeta
                    ),
                    adId = "NativeLanguage1"
                )
            ),
            nativeLanguage2AdConfig = FOLanguage.Native.NativeLanguage2(
                nativeConfig = NativeConfig(
                    adUnitIdHF = AdUnitId.AdUnitIdDouble(
                        adIdNativeLanguage2Hf,
                        adIdNativeLanguage2
                    ),
                    layoutRes = getRemoteFOTemplate1Config().uiNativeLfo2.withLayoutMedium(
                        layoutMeta = getRemoteFOTemplate1Config().uiNativeLFOMeta
                    ),
                    layoutFullScreen = getRemoteFOTemplate1Config().uiNativeLfo2.withLayoutMediumMeta(
                        layoutMeta = getRemoteFOTemplate1Config().uiNativeLFOMeta
                    ),
                    adId = "NativeLanguage2"
                )
            )
        )
    }


    /**
     * Builds five onboarding natives. The three content slots follow per-page size values under
     * uiNativeOnboardingMeta, and the two fullscreen slots follow uiNativeFullOb1 and
     * uiNativeFullOb2.
     */
    private fun createDefaultOnboardingAdConfig(context: Context): OnboardingAdConfig {
        val adIdNativeOnboarding1Hf =
            getNativeHfId(R.string.fo_ad_native_onboarding_1_hf)
        val adIdNativeOnboarding1 = getNativeId(R.string.fo_ad_native_onboarding_1)

        val adIdNativeOnboarding2Hf =
            getNativeHfId(R.string.fo_ad_native_onboarding_2_hf)
        val adIdNativeOnboarding2 = getNativeId(R.string.fo_ad_native_onboarding_2)

        val adIdNativeOnboarding3Hf =
            getNativeHfId(R.string.fo_ad_native_onboarding_3_hf)
        val adIdNativeOnboarding3 = getNativeId(R.string.fo_ad_native_onboarding_3)

        val adIdOnboardingFullScreen1Hf =
            getNativeHfId(R.string.fo_ad_native_onboarding_fullscreen_1_hf)
        val adIdOnboardingFullScreen1 =
            getNativeId(R.string.fo_ad_native_onboarding_fullscreen_1)

        val adIdOnboardingFullScreen2Hf =
            getNativeHfId(R.string.fo_ad_native_onboarding_fullscreen_2_hf)
        val adIdOnboardingFullScreen2 =
            getNativeId(R.string.fo_ad_native_onboarding_fullscreen_2)

        // The adId strings label each slot. Onboarding1 here uses the same resources and adId as
        // the single-onboarding variant below.
        return OnboardingAdConfig(
            onboarding1AdConfig = FOOnboarding.Native.Onboarding1(
                nativeConfig = NativeConfig(
                    adUnitIdHF = AdUnitId.AdUnitIdDouble(
                        adIdNativeOnboarding1Hf,
                        adIdNativeOnboarding1
                    ),
                    layoutRes = getRemoteFOTemplate1Config().uiNativeOb1.withLayoutMedium(
                        layoutMeta = getRemoteFOTemplate1Config().uiNativeOnboardingMeta
                    ),
                    layoutFullScreen = getRemoteFOTemplate1Config().uiNativeOb1.withLayoutMediumMeta(
                        layoutMeta = getRemoteFOTemplate1Config().uiNativeOnboardingMeta
                    ),
                    adId = "Onboarding1"
                )
            ),
            onboarding2AdConfig = FOOnboarding.Native.Onboarding2(
                nativeConfig = NativeConfig(
                    adUnitIdHF = AdUnitId.AdUnitIdDouble(
                        adIdNativeOnboarding2Hf,
                        adIdNativeOnboarding2
                    ),
                    layoutRes = getRemoteFOTemplate1Config().uiNativeOb2.withLayoutMedium(
                        layoutMeta = getRemoteFOTemplate1Config().uiNativeOnboardingMeta
                    ),
                    layoutFullScreen = getRemoteFOTemplate1Config().uiNativeOb2.withLayoutMediumMeta(
                        layoutMeta = getRemoteFOTemplate1Config().uiNativeOnboardingMeta
                    ),
                    adId = "Onboarding2"
                )
            ),
            onboarding3AdConfig = FOOnboarding.Native.Onboarding3(
                nativeConfig = NativeConfig(
                    adUnitIdHF = AdUnitId.AdUnitIdDouble(
                        adIdNativeOnboarding3Hf,
                        adIdNativeOnboarding3
                    ),
                    layoutRes = getRemoteFOTemplate1Config().uiNativeOb3.withLayoutMedium(
                        layoutMeta = getRemoteFOTemplate1Config().uiNativeOnboardingMeta
                    ),
                    layoutFullScreen = getRemoteFOTemplate1Config().uiNativeOb3.withLayoutMediumMeta(
                        layoutMeta = getRemoteFOTemplate1Config().uiNativeOnboardingMeta
                    ),
                    adId = "Onboarding3"
                )
            ),
            onboardingFullScreen1AdConfig = FOOnboarding.Native.OnboardingFullScreen1(
                nativeConfig = NativeConfig(
                    adUnitIdHF = AdUnitId.AdUnitIdDouble(
                        adIdOnboardingFullScreen1Hf,
                        adIdOnboardingFullScreen1
                    ),
                    layoutRes = when (getRemoteFOTemplate1Config().uiNativeFullOb1) {
                        // The three NATIVE_INTER values all share the layout pair derived from
                        // nativeFullScreenResistMeta, so they differ only in behaviour decided
                        // elsewhere, not in layout.
                        RemoteValue.UiNativeFullOb.NATIVE_INTER,
                        RemoteValue.UiNativeFullOb.NATIVE_INTER_2,
                        RemoteValue.UiNativeFullOb.NATIVE_INTER_3 -> getRemoteFOTemplate1Config().nativeFullScreenResistMeta.withLayoutFullAdMob()

                        // NATIVE_RESUME puts the resume native layout in both layout fields. The
                        // layoutFullScreen branch below repeats that choice, so both fields must
                        // stay in sync.
                        RemoteValue.UiNativeFullOb.NATIVE_RESUME -> R.layout.fo_resume_native_ad_layout
                    },
                    layoutFullScreen = when (getRemoteFOTemplate1Config().uiNativeFullOb1) {
                        RemoteValue.UiNativeFullOb.NATIVE_INTER,
                        RemoteValue.UiNativeFullOb.NATIVE_INTER_2,
                        RemoteValue.UiNativeFullOb.NATIVE_INTER_3 -> getRemoteFOTemplate1Config().nativeFullScreenResistMeta.withLayoutFullMeta()

                        RemoteValue.UiNativeFullOb.NATIVE_RESUME -> R.layout.fo_resume_native_ad_layout
                    },
                    adId = "OnboardingFullScreen1"
                )
            ),
            onboardingFullScreen2AdConfig = FOOnboarding.Native.OnboardingFullScreen2(
                nativeConfig = NativeConfig(
                    adUnitIdHF = AdUnitId.AdUnitIdDouble(
                        adIdOnboardingFullScreen2Hf,
                        adIdOnboardingFullScreen2
                    ),
                    layoutRes = when (getRemoteFOTemplate1Config().uiNativeFullOb2) {
                        // Same mapping as the first fullscreen slot, but driven by
                        // uiNativeFullOb2, so the two pages can be set apart remotely.
                        RemoteValue.UiNativeFullOb.NATIVE_INTER,
                        RemoteValue.UiNativeFullOb.NATIVE_INTER_2,
                        RemoteValue.UiNativeFullOb.NATIVE_INTER_3 -> getRemoteFOTemplate1Config().nativeFullScreenResistMeta.withLayoutFullAdMob()

                        RemoteValue.UiNativeFullOb.NATIVE_RESUME -> R.layout.fo_resume_native_ad_layout
                    },
                    layoutFullScreen = when (getRemoteFOTemplate1Config().uiNativeFullOb2) {
                        RemoteValue.UiNativeFullOb.NATIVE_INTER,
                        RemoteValue.UiNativeFullOb.NATIVE_INTER_2,
                        RemoteValue.UiNativeFullOb.NATIVE_INTER_3 -> getRemoteFOTemplate1Config().nativeFullScreenResistMeta.withLayoutFullMeta()

                        RemoteValue.UiNativeFullOb.NATIVE_RESUME -> R.layout.fo_resume_native_ad_layout
                    },
                    adId = "OnboardingFullScreen2"
                )
            )
        )
    }

    /**
     * The single variant keeps only the first onboarding native, reusing the onboarding_1 ID
     * resources and size settings of the multi-page config.
     */
    private fun createDefaultOnboardingSingleAdConfig(context: Context): OnboardingSingleAdConfig {
        val adIdNativeOnboarding1Hf =
            getNativeHfId(R.string.fo_ad_native_onboarding_1_hf)
        val adIdNativeOnboarding1 = getNativeId(R.string.fo_ad_native_onboarding_1)
        return OnboardingSingleAdConfig(
            onboarding1AdConfig = FOOnboarding.Native.Onboarding1(
                nativeConfig = NativeConfig(
                    adUnitIdHF = AdUnitId.AdUnitIdDouble(
                        adIdNativeOnboarding1Hf,
                        adIdNativeOnboarding1
                    ),
                    layoutRes = getRemoteFOTemplate1Config().uiNativeOb1.withLayoutMedium(
                        layoutMeta = getRemoteFOTemplate1Config().uiNativeOnboardingMeta
                    ),
                    layoutFullScreen = getRemoteFOTemplate1Config().uiNativeOb1.withLayoutMediumMeta(
                        layoutMeta = getRemoteFOTemplate1Config().uiNativeOnboardingMeta
                    ),
                    adId = "Onboarding1"
                )
            )
        )
    }

    /**
     * Orders languages with two leading entries chosen from the device language and the resource
     * order, then every configured code, then drops repeats keeping the first occurrence.
     */
    private fun createDefaultLanguageList(context: Context): List<FOLanguageModel> {
        var languageCodes = context.resources.getStringArray(R.array.fo_default_language_order)
            .toList()

        // With an empty order array both priorities fall back to "en", and the list ends up as
        // just [en] whatever the device language.
        val firstPriority = languageCodes.firstOrNull() ?: "en"

        // With a one-entry array the second priority equals the first, so the two leading entries
        // collapse to one after dedup.
        val secondPriority = languageCodes.getOrNull(1) ?: firstPriority

        // Get device language
        val deviceLanguage = getDeviceLanguageCode(context)

        val finalList = mutableListOf<FOLanguageModel>()

        // Branch order matters. A device language that is configured and is not first goes second.
        // If it is the first priority, it is moved behind the second priority. An unconfigured
        // device language is never added.
        when {
            // Example with [en, hi, es] and device es: this adds [en, es], and after the full list
            // and dedup the result is [en, es, hi].
            deviceLanguage in languageCodes && deviceLanguage != firstPriority -> {
                finalList.add(createLanguageModel(context, firstPriority))
                finalList.add(createLanguageModel(context, deviceLanguage))
            }

            // Example with [en, hi, es] and device en: this adds [hi, en], giving [hi, en, es], so
            // the device language sits at index 1, which the UI config picks as the default.
            deviceLanguage == firstPriority -> {
                finalList.add(createLanguageModel(context, secondPriority))
                finalList.add(createLanguageModel(context, firstPriority))
            }

            else -> {
                finalList.add(createLanguageModel(context, firstPriority))
                finalList.add(createLanguageModel(context, secondPriority))
            }
        }

        // Appends every configured code so languages after the first two keep their resource
        // order. Repeats are removed below.
        languageCodes.forEach { code ->
            finalList.add(createLanguageModel(context, code))
        }

        // Remove duplicates while preserving order
        val uniqueList = mutableMapOf<String, FOLanguageModel>()
        val result = mutableListOf<FOLanguageModel>()

        // Keys on languageCode, so a code repeated in the resource array or already placed up
        // front appears once, at its earliest position.
        for (lang in finalList) {
            if (lang.languageCode !in uniqueList) {
                uniqueList[lang.languageCode] = lang
                result.add(lang)
            }
        }

        return result
    }

    /**
     * Flag and display name both come from FOLanguageResources for the same code.
     */
    private fun createLanguageModel(context: Context, code: String): FOLanguageModel {
        val flag = FOLanguageResources.getFlagDynamic(context, code)
        val name = FOLanguageResources.getName(context, code)

        return FOLanguageModel(flag, name, code)
    }

    /**
     * Reads the first locale of the system package's resources, lowercases its language, and maps
     * "in" to "id" so it can match codes such as those in the order array.
     */
    private fun getDeviceLanguageCode(context: Context): String {
        val applicationContext = context.applicationContext
        val packageManager = applicationContext.packageManager

        // Resources of the system package follow the device locale, not the app's
        val appResources =
            packageManager.getResourcesForApplication("android")

        val appConfiguration = appResources.configuration

        val appLocales = appConfiguration.locales
        // Index 0 is the top-priority locale in the list.
        val appLocale: Locale = appLocales[0]

        var language = appLocale.language
        language = language.lowercase()
        // Legacy code for Indonesian
        if (language == "in") return "id"

        return language
    }

    /**
     * The SDK config flag takes precedence. The manifest metadata is used only when
     * FirstOpenSDK.config or its flag is null.
     */
    private fun isDevelopment(): Boolean {
        return FirstOpenSDK.config?.isDevelopment
            ?: FOReadMetaData.isDevelopment()
    }

    /**
     * An empty or whitespace resource always yields "", even in development, so unset slots stay
     * off. Otherwise development returns testAdId and other builds return the resource value.
     */
    private fun getAdIdOrBlank(res: Int, testAdId: String): String {
        val adId = FirstOpenContext.application.getString(res)
        // Checked before isDevelopment so a missing ID is never replaced by a test ID, which keeps
        // the blank checks in the builders meaningful.
        if (adId.isBlank()) {
            return ""
        }
        return if (isDevelopment()) {
            testAdId
        } else {
            adId
        }
    }

    /**
     * Each getter below only pairs a resource with its own fixed test ID for one ad format and
     * floor. All the logic sits in getAdIdOrBlank.
     */
    private fun getBannerId(res: Int): String {
        return getAdIdOrBlank(res, "ca-app-pub-3940256099942544/6300978111")
    }

    private fun getBannerHfId(res: Int): String {
        return getAdIdOrBlank(res, "ca-app-pub-3940256099942544/9214589741")
    }

    private fun getInterId(res: Int): String {
        return getAdIdOrBlank(res, "ca-app-pub-3940256099942544/1033173712")
    }

    private fun getInterHfId(res: Int): String {
        return getAdIdOrBlank(res, "ca-app-pub-3940256099942544/8691691433")
    }

    private fun getNativeId(res: Int): String {
        return getAdIdOrBlank(res, "ca-app-pub-3940256099942544/2247696110")
    }

    private fun getNativeHfId(res: Int): String {
        return getAdIdOrBlank(res, "ca-app-pub-3940256099942544/1044960115")
    }

    /**
     * Used for both members of the resume pair, so both get the same test ID in development.
     */
    private fun getAppOpenId(res: Int): String {
        return getAdIdOrBlank(res, "ca-app-pub-3940256099942544/9257395921")
    }

}
