/*
 * Base splash activity that works out where the launch came from, picks the splash banner and
 * full-screen ad from subclass configs gated by remote flags, and preloads the next screen's ads
 * after the remote fetch. In onCreate the launch source is resolved from the shortcut extra and
 * the preference flags, then stored back into the intent as "fo_source". getFoSource reads it for
 * ad gating and analytics. Subclass configs are read through lazy properties, so the abstract and
 * open builders run on first use rather than during construction. afterFetchRemote must sync
 * remote values before anything reads them; it then resolves the two native-full ad units, logs
 * tester info and starts preloading.
 */
package com.elrino.firstopen.template1.splash

import android.os.Bundle
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import com.ads.control.admob.AppOpenManager
import com.ads.control.ads.ElrinoAd
import com.ads.control.helper.extension.ForTester
import com.elrino.firstopen.FOSource
import com.elrino.firstopen.FirstOpenSDK
import com.elrino.firstopen.R
import com.elrino.firstopen.core.ads.AdFullScreenResult
import com.elrino.firstopen.core.ads.AdUnitId.AdUnitIdDouble
import com.elrino.firstopen.core.ads.AdUnitId.AdUnitIdSingle
import com.elrino.firstopen.core.ads.PreloadScreen
import com.elrino.firstopen.core.ads.SplashAdFullScreenFactory
import com.elrino.firstopen.core.ads.resume.FOResumeAdConfig
import com.elrino.firstopen.core.ads.resume.FOResumeAdType
import com.elrino.firstopen.core.analytics.Analytics
import com.elrino.firstopen.core.config.SplashConfiguration.SplashAdBannerType
import com.elrino.firstopen.core.config.SplashConfiguration.SplashAdFullScreenType
import com.elrino.firstopen.core.data.prefs.FOPrefsManager
import com.elrino.firstopen.core.splash.FOCoreSplashActivity
import com.elrino.firstopen.template1.FOOnboarding
import com.elrino.firstopen.template1.FOTemplateAdConfig
import com.elrino.firstopen.template1.FOTemplateUiConfig
import com.elrino.firstopen.template1.OnboardingAdConfig
import com.elrino.firstopen.template1.OnboardingSingleUiConfig
import com.elrino.firstopen.template1.OnboardingUiConfig
import com.elrino.firstopen.template1.SplashAdConfig
import com.elrino.firstopen.template1.config.FODefaultConfigProvider
import com.elrino.firstopen.template1.data.remoteconfig.getRemoteFOTemplate1Config
import com.elrino.firstopen.template1.data.remoteconfig.value.RemoteValue
import com.elrino.firstopen.template1.moreaction.MoreActionHelper
import com.elrino.firstopen.template1.moreaction.MoreActionXmlParser
import com.elrino.firstopen.template1.moreaction.model.MoreAction
import com.elrino.firstopen.template1.uninstall.UninstallIssueXmlParser
import com.elrino.firstopen.template1.uninstall.preuninstall.model.Uninstall
import com.elrino.firstopen.utils.asString
import com.elrino.firstopen.utils.FOLogger
import com.elrino.firstopen.utils.FOTesterChecklist
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.launch

abstract class FOInternalSplashActivity : FOCoreSplashActivity() {

    companion object {
        private const val TAG = "FOSplashActivity"
    }

    /**
     * The initialized UI configuration for the template implementation.
     */
    private val templateUiConfig: FOTemplateUiConfig by lazy { internalTemplateUiConfig() }

    /**
     * The initialized Ad configuration for the template implementation.
     */
    private val templateAdConfig: FOTemplateAdConfig by lazy { initTemplateAdConfig() }

    /**
     * The initialized splash Ad configuration for the template implementation.
     */
    private val splashAdConfig: SplashAdConfig by lazy { initSplashAdConfig() }

    /**
     * The initialized splash FullScreen Ad configuration for the template implementation.
     */
    private val splashFullScreenTypeDeclare: SplashAdFullScreenType by lazy { getSplashFullScreenType() }

    /**
     * The initialized ad resume app configuration for the template implementation.
     */
    private val adResumeConfigDeclare: FOResumeAdConfig? by lazy { initAdResumeAppConfig() }

    /**
     * Runs initFOSource and resets the app-open manager's full-screen flags before super.onCreate,
     * so the fo_source extra already exists and no stale showing state is present when the base
     * splash logic starts. The tester-message switch set here from isDevelopment (false when the
     * SDK config is null) is later replaced in afterFetchRemote by the remote enableSpamId value.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        initFOSource()
        AppOpenManager.getInstance().setFullScreenAdShowing(false)
        AppOpenManager.getInstance().resetShowingAd()
        super.onCreate(savedInstanceState)
        trackingSplashView()
        ElrinoAd.getInstance().setShowMessageTester(FirstOpenSDK.config?.isDevelopment ?: false)
    }

    /**
     * Resolves the launch source and stores it under "fo_source". A shortcut id takes precedence:
     * it is looked up among the more actions, and an id with no match becomes Unknown carrying
     * that id. Without an id, the source is InApp only when neither LFO nor onboarding can still
     * be shown; for example, canShowLFO false with canShowOnboarding true gives FO.
     */
    private fun initFOSource() {
        val moreActionId = getAppMoreActionId()
        val foSource = if (moreActionId != null) {
            MoreActionHelper.findMoreActionById(this, moreActionId)
                ?: FOSource.Unknown("Unknown more action id: $moreActionId")
        } else {
            // InApp
            if (!FOPrefsManager.canShowLFO && !FOPrefsManager.canShowOnboarding) {
                FOSource.InApp
            }
            // FO
            else {
                FOSource.FO
            }
        }
        intent.putExtra(
            "fo_source",
            foSource
        )
    }

    /**
     * Falls back to Unknown when the extra is absent, which is the case if this is called before
     * onCreate has run initFOSource.
     */
    protected fun getFoSource(): FOSource {
        return intent.getParcelableExtra<FOSource>("fo_source")
            ?: FOSource.Unknown("Unknown fo source")
    }

    protected open fun trackingSplashView() {
        Analytics.track("splash_view")
    }

    /**
     * Stores both template configs in the intent before delegating navigation. The uninstall flag
     * compares the raw shortcut extra with "UNINSTALL" rather than the resolved fo_source, so it
     * depends only on the intent extra.
     */
    override fun onAdFullScreenNextAction() {
        // Pass UI and AD configurations to FirstOpenSDK's FODirection
        intent.putExtra("FOTemplateUiConfig", templateUiConfig)
        intent.putExtra("FOTemplateAdConfig", templateAdConfig)
        FirstOpenSDK.FODirection.nextScreenFromSplash(
            this,
            templateUiConfig,
            templateAdConfig,
            getAppMoreActionId() == "UNINSTALL"
        )
    }

    /**
     * Native full-screen impressions use trackOnce, while every interstitial impression is
     * tracked. Other result kinds log nothing here beyond the super call.
     */
    override fun onAdFullScreenImpression(adFullScreenResult: AdFullScreenResult) {
        super.onAdFullScreenImpression(adFullScreenResult)
        when (adFullScreenResult) {
            is AdFullScreenResult.IntersNativeAd,
            is AdFullScreenResult.DualNativeResult -> {
                Analytics.trackOnce("native_full_splash_view")
            }

            is AdFullScreenResult.InterstitialAd -> {
                Analytics.track("inter_splash_view")
            }

            else -> {}
        }
    }

    /**
     * Only the two native full-screen result kinds log a close event; interstitial and other
     * closes track nothing here.
     */
    override fun onAdFullScreenClose(adFullScreenResult: AdFullScreenResult) {
        super.onAdFullScreenClose(adFullScreenResult)
        if (adFullScreenResult is AdFullScreenResult.IntersNativeAd ||
            adFullScreenResult is AdFullScreenResult.DualNativeResult
        ) {
            Analytics.track("native_full_splash_close")
        }
    }

    /**
     * Obtains the container view for displaying banner advertisements for splash screen.
     */
    override fun getBannerAdView(): FrameLayout {
        return findViewById(R.id.bannerAdView)
    }

    //region Configuration

    /**
     * Initializes the UI configuration for the splash screen.
     *
     * @return [FOTemplateUiConfig] instance representing the UI configuration.
     */
    abstract fun initTemplateUiConfig(): FOTemplateUiConfig

    /**
     * Initializes the ad configuration for the splash screen.
     *
     * @return [FOTemplateAdConfig] instance representing the ad configuration.
     */
    abstract fun initTemplateAdConfig(): FOTemplateAdConfig

    /**
     * Initializes the splash ad configuration for the splash screen.
     *
     * @return [SplashAdConfig] instance representing the ad configuration.
     */
    abstract fun initSplashAdConfig(): SplashAdConfig

    /**
     * With remote bannerSplash off the result is NoAd, whatever the high-floor flag says. With it
     * on, hfBannerSplash true passes the whole configured banner ad unit, while false keeps only
     * its adUnit2, wrapped as a single unit.
     */
    override fun getSplashBannerType(): SplashAdBannerType {
        val bannerAds = splashAdConfig.bannerAd
        return if (getRemoteFOTemplate1Config().bannerSplash) {
            if (getRemoteFOTemplate1Config().hfBannerSplash) {
                SplashAdBannerType.Banner(bannerAds)
            } else {
                SplashAdBannerType.Banner(AdUnitIdSingle(bannerAds.adUnit2))
            }
        } else {
            SplashAdBannerType.NoAd
        }
    }

    /**
     * Final, so subclasses cannot skip the source gates; they customise through
     * getSplashFullScreenType and the two enable flags instead. An uninstall source with remote
     * NO_SHOW, or a feature more action with NO_SPLASH, returns NoAd before the factory is
     * consulted. Every other source, including FO, InApp and Unknown, goes through the factory
     * with the lazily declared type.
     */
    final override fun internalSplashFullScreenType(): SplashAdFullScreenType {
        val foSource = getFoSource()
        val isNoShowInterUninstall = (foSource is MoreAction.Uninstall &&
                getRemoteFOTemplate1Config().showAdSplashFlowUninstall == RemoteValue.ShowAdSplashFlowUninstall.NO_SHOW)
        val isNoShowInterFromMoreAction =
            (foSource is MoreAction.Feature && getRemoteFOTemplate1Config().flowMoreAction == RemoteValue.FlowMoreAction.NO_SPLASH)
        if (isNoShowInterUninstall || isNoShowInterFromMoreAction) {
            return SplashAdFullScreenType.NoAd
        }

        return SplashAdFullScreenFactory.mapSplashAdFullScreenTypeAfterRemote(
            splashFullScreenType = splashFullScreenTypeDeclare,
            enableInterstitialSplash = getEnableInterSplash(),
            enableInterstitialHighFloorSplash = getEnableInterSplashHF()
        )
    }

    /**
     * Obtains the interstitial ad configuration for the Splash screen.
     *
     * This function should be overridden to provide a custom interstitial ad configuration.
     *
     * @return [SplashAdFullScreenType] instance representing the interstitial ad configuration.
     */
    protected open fun getSplashFullScreenType(): SplashAdFullScreenType {
        // Reached through the lazy splashFullScreenTypeDeclare, so an override is evaluated once
        // on first use and then cached for both the ad decision and the tester log.
        return SplashAdFullScreenType.InterstitialAd(splashAdConfig.interstitialAd)
    }

    /**
     * Obtains the flag indicating whether the interstitial ad on the Splash screen is enabled.
     *
     * This function can be overridden to provide a custom interstitial ad configuration.
     *
     * @return [Boolean] instance representing the interstitial ad is enabled or not.
     */
    protected open fun getEnableInterSplash(): Boolean {
        // Both the remote interSplash flag and the interceptor must be true; if either is false,
        // the splash interstitial is disabled.
        return getRemoteFOTemplate1Config().interSplash && interceptorEnableInterstitialAd()
    }

    /**
     * Obtains the flag, indicating whether the high floor algorithm should be enabled for the
     * interstitial ad on the Splash screen.
     *
     * This function can be overridden to provide a custom high floor interstitial ad configuration.
     *
     * @return [Boolean] instance reflecting the high floor flag for interstitial ads.
     *         If true, the high floor algorithm will be enabled; if false, it will not be.
     */
    protected open fun getEnableInterSplashHF(): Boolean {
        // Same conjunction for the high-floor variant: for example, hfInterSplash true with the
        // priority interceptor returning false leaves high floor off.
        return getRemoteFOTemplate1Config().hfInterSplash && interceptorInterstitialAdPriority()
    }

    /**
     * Language UI always comes from the defaults and ignores the subclass value. The subclass
     * onboarding config is kept as is when single-page, rebuilt when multi-page, and replaced by
     * the default for any other kind.
     */
    private fun internalTemplateUiConfig(): FOTemplateUiConfig {
        val defaultUiConfig = FODefaultConfigProvider.createDefaultUiConfig(this)
        // LanguageUiConfig
        return FOTemplateUiConfig(
            languageUiConfig = defaultUiConfig.languageUiConfig,
            onboardingUiConfig = initTemplateUiConfig().onboardingUiConfig.let {
                when (it) {
                    is OnboardingSingleUiConfig -> {
                        it
                    }

                    is OnboardingUiConfig -> {
                        // Keeps the subclass's three pages and canShowFullScreen, but forces the
                        // template container layout and the shared ad full-screen fragment layout
                        // for both full-screen pages.
                        OnboardingUiConfig(
                            onboardingContainerLayout = R.layout.fo_onboarding_activity,
                            canShowFullScreen = it.canShowFullScreen,
                            onboarding1 = it.onboarding1,
                            onboarding2 = it.onboarding2,
                            onboarding3 = it.onboarding3,
                            onboardingFullScreen1 = FOOnboarding.Ui.FullScreen.OnboardingFullScreen1(
                                layoutRes = R.layout.fo_onboarding_fragment_ad_full_screen
                            ),
                            onboardingFullScreen2 = FOOnboarding.Ui.FullScreen.OnboardingFullScreen2(
                                layoutRes = R.layout.fo_onboarding_fragment_ad_full_screen
                            ),
                        )
                    }

                    else -> {
                        defaultUiConfig.onboardingUiConfig
                    }
                }
            }
        )
    }

    /**
     * Resolves the resume ad type to use, based on the remote app resume ad type.
     *
     * @return [FOResumeAdType] instance from the ad resume configuration,
     * or null if no ad resume configuration is provided.
     */
    final override fun getAdResumeAppConfig(): FOResumeAdType? {
        // Calls initAdResumeAppConfig on each invocation rather than reading the lazy
        // adResumeConfigDeclare, and picks the app-open or the native full-screen entry by remote
        // type. A null config yields null for either type.
        return when (getRemoteFOTemplate1Config().appResumeAdType) {
            RemoteValue.AppResumeAdType.APP_OPEN_AD -> initAdResumeAppConfig()?.appOpenAd
            RemoteValue.AppResumeAdType.NATIVE_FULLSCREEN -> initAdResumeAppConfig()?.interstitialNativeAd
        }
    }

    open fun initAdResumeAppConfig(): FOResumeAdConfig? {
        return FODefaultConfigProvider.createDefaultAdResumeConfig(this)
    }

    /**
     * Open defaults built by FODefaultConfigProvider; afterFetchRemote calls this and
     * getAdUnitNafuAf033 only when the SDK config leaves the matching unit null.
     */
    open fun getAdUnitNafuAf02(): AdUnitIdDouble? {
        return FODefaultConfigProvider.createDefaultNativeFullAfterLFOConfig(this)
    }

    open fun getAdUnitNafuAf033(): AdUnitIdDouble? {
        return FODefaultConfigProvider.createDefaultNativeFullAfterOb(this)
    }

    /**
     * Order matters: sync runs first, so the shortcuts, the tester switch, the preload decisions
     * and the tester log below all read the freshly fetched remote values.
     */
    override fun afterFetchRemote() {
        super.afterFetchRemote()
        FOLogger.d(TAG, "afterFetchRemote: success")
        /**
         * Synchronize remote attributes with the SDK's internal settings after
         * fetching the latest configuration data from Firebase Remote Config.
         */
        getRemoteFOTemplate1Config().sync(FirebaseRemoteConfig.getInstance())
        // The launcher shortcuts of the more-action config (uninstall as the synced flag says),
        // each opening this splash.
        MoreActionHelper.installShortcuts(this, javaClass)
        // Overrides the development-based setting made in onCreate with the remote enableSpamId
        // flag.
        ElrinoAd.getInstance().setShowMessageTester(getRemoteFOTemplate1Config().enableSpamId)

        // An ad unit set in the SDK config takes precedence, and the overridable default is used
        // only when it is null. Both units are assigned before the coroutines below start, and
        // logForTester reads them from FirstOpenSDK.
        val sdkConfig = FirstOpenSDK.config
        FirstOpenSDK.nafuAf02 = if (sdkConfig?.nafuAf02 != null) {
            FOLogger.d(TAG, "Using nafuAf02 from FirstOpenConfig")
            sdkConfig.nafuAf02
        } else {
            getAdUnitNafuAf02()
        }

        FirstOpenSDK.nafuAf033 = if (sdkConfig?.nafuAf033 != null) {
            FOLogger.d(TAG, "Using nafuAf033 from FirstOpenConfig")
            sdkConfig.nafuAf033
        } else {
            getAdUnitNafuAf033()
        }

        // The tester log and the preload run as separate coroutines on the activity's lifecycle
        // scope, so both are cancelled if the activity is destroyed first.
        lifecycleScope.launch {
            logForTester()
        }

        lifecycleScope.launch {
            val source = getFoSource()
            val isFromUninstall = source is MoreAction.Uninstall
            // Analytics fires only for uninstall and feature sources; FO, InApp and Unknown
            // sources track nothing here.
            when {
                isFromUninstall -> Analytics.track("splash_flow_uninstall")
                source is MoreAction.Feature -> Analytics.track("splash_flow_more_action")
            }
            when {
                isFromUninstall -> {
                    handleUninstallFlow()
                }

                FOPrefsManager.canShowLFO -> {
                    PreloadScreen.preloadBeforeLFO1(
                        this@FOInternalSplashActivity,
                        templateAdConfig
                    )
                }

                FOPrefsManager.canShowOnboarding -> {
                    PreloadScreen.preloadOnboardingInSplash(
                        this@FOInternalSplashActivity,
                        templateAdConfig
                    )
                }
            }
        }
    }

    /**
     * The empty body without a super call means any base-class handling of the fetched config is
     * not invoked.
     */
    override fun handleRemoteConfig(remoteConfig: FirebaseRemoteConfig) {
        // Remote values are synced in afterFetchRemote
    }

    //endregion

    //region Helper

    private fun handleUninstallFlow() {
        // nativeUninstall may be null, in which case null is passed on as the ad config to
        // preload.
        val nativeAdUninstall = templateAdConfig.nativeUninstall?.preUninstallNativeAds
        PreloadScreen.preloadNativeReasonUninstall(
            this@FOInternalSplashActivity,
            nativeAdUninstall
        )
    }

    /**
     * Null when the activity was not launched from a shortcut carrying this extra. The same value
     * drives both initFOSource and the uninstall navigation flag.
     */
    private fun getAppMoreActionId(): String? {
        return intent?.getStringExtra("KEY_ARG_APP_SHORTCUT")
    }

    /**
     * Writes one tester line per ad slot, with a "Not configured" line in place of any null slot.
     * The banner and native-full lines include the current remote flags, so this must run after
     * sync.
     */
    private fun logForTester() {
        ForTester.logInfo("FOR_TESTER_CONFIG", "Version Lib FIRST OPEN: 4.7.0")
        ForTester.logInfo("FOR_TESTER_CONFIG", getRemoteFOTemplate1Config().getPrefsLog())
        FOTesterChecklist.printChecklist()

        ForTester.logInfo(
            "FOR_TESTER_CONFIG",
            splashAdConfig.bannerAd.asString(
                preloadKey = "BannerSplash",
                getRemoteFOTemplate1Config().bannerSplash,
                getRemoteFOTemplate1Config().hfBannerSplash
            )
        )
        ForTester.logInfo(
            "FOR_TESTER_CONFIG",
            splashFullScreenTypeDeclare.asString()
        )
        ForTester.logInfo(
            "FOR_TESTER_CONFIG",
            adResumeConfigDeclare?.asString() ?: "AdResume: Not configured"
        )
        ForTester.logInfo(
            "FOR_TESTER_CONFIG",
            FirstOpenSDK.nafuAf02?.asString(
                preloadKey = "na_fu_af_02",
                getRemoteFOTemplate1Config().enableAdFullAfterLFO,
                getRemoteFOTemplate1Config().enableAdFullAfterLFO2F
            ) ?: "nafuAf02: Not configured"
        )
        ForTester.logInfo(
            "FOR_TESTER_CONFIG",
            FirstOpenSDK.nafuAf033?.asString(
                preloadKey = "na_fu_af_033",
                getRemoteFOTemplate1Config().enableAdFullAfterOb,
                getRemoteFOTemplate1Config().enableAdFullAfterOb2F
            ) ?: "na_fu_af_033: Not configured"
        )

        ForTester.logInfo(
            "FOR_TESTER_CONFIG",
            templateAdConfig.languageAdConfig.language1.asString()
        )
        ForTester.logInfo(
            "FOR_TESTER_CONFIG",
            templateAdConfig.languageAdConfig.language2.asString()
        )
        // Only the multi-page OnboardingAdConfig has full-screen and later pages; any other
        // onboarding config logs just onboarding1.
        val onboardingAdConfig = templateAdConfig.onboardingAdConfig
        ForTester.logInfo(
            "FOR_TESTER_CONFIG",
            templateAdConfig.onboardingAdConfig.onboarding1.asString()
        )
        if (onboardingAdConfig is OnboardingAdConfig) {
            ForTester.logInfo(
                "FOR_TESTER_CONFIG",
                onboardingAdConfig.onboardingFullscreen1.asString()
            )
            ForTester.logInfo(
                "FOR_TESTER_CONFIG",
                onboardingAdConfig.onboarding2.asString()
            )
            ForTester.logInfo(
                "FOR_TESTER_CONFIG",
                onboardingAdConfig.onboardingFullscreen2.asString()
            )
            ForTester.logInfo(
                "FOR_TESTER_CONFIG",
                onboardingAdConfig.onboarding3.asString()
            )
        }
        val nativeAdUninstall = templateAdConfig.nativeUninstall
        if (nativeAdUninstall != null) {
            ForTester.logInfo(
                "FOR_TESTER_CONFIG",
                nativeAdUninstall.preUninstallNativeAds.asString()
            )
        } else {
            ForTester.logInfo(
                "FOR_TESTER_CONFIG",
                "NativeUninstall: Not configured"
            )
        }
        // The more-action and uninstall XML are resolved again here only for logging; a null
        // more-action result prints "Not configured".
        val moreActionConfig = MoreActionXmlParser.resolve(this)
        ForTester.logInfo(
            "FOR_TESTER_CONFIG",
            moreActionConfig?.asString() ?: "MoreActionConfig: Not configured"
        )
        val uninstallConfig = UninstallIssueXmlParser.resolve(this)
        ForTester.logInfo(
            "FOR_TESTER_CONFIG",
            with(Uninstall) { uninstallConfig.asString() }
        )
        ForTester.logInfo(
            "FOR_TESTER_CONFIG",
            "-------------------------------------"
        )

    }
}
