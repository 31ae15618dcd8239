/*
 * Builds the onboarding pager. onCreate skips straight to nextScreen when the UI config is not an
 * OnboardingUiConfig. Otherwise it installs page-by-page back handling and an ad check on resume.
 * buildListFragment assembles three content pages, with up to two full-screen native pages between
 * them, each page paired with its own native ad helper. nextScreen is guarded by an AtomicBoolean,
 * so the completion event, the post-onboarding ad and the navigation run once per activity
 * instance.
 */
package com.elrino.firstopen.template1.onboarding

import android.os.Bundle
import androidx.activity.addCallback
import androidx.viewpager.widget.ViewPager
import com.ads.control.billing.AppPurchase
import com.ads.control.helper.adnative.preload.NativeAdPreload
import com.elrino.firstopen.FirstOpenSDK
import com.elrino.firstopen.R
import com.elrino.firstopen.core.ads.ReloadInterstitialNativeAdChecker
import com.elrino.firstopen.core.ads.onResumeWithDebounce
import com.elrino.firstopen.core.analytics.Analytics
import com.elrino.firstopen.core.onboarding.FOCoreOnboardingActivity
import com.elrino.firstopen.core.onboarding.component.OnboardingFragmentLazyPager
import com.elrino.firstopen.core.onboarding.component.OnboardingViewPagerItem
import com.elrino.firstopen.template1.FOOnboarding
import com.elrino.firstopen.template1.FOTemplateAdConfig
import com.elrino.firstopen.template1.FOTemplateUiConfig
import com.elrino.firstopen.template1.OnboardingAdConfig
import com.elrino.firstopen.template1.OnboardingUiConfig
import com.elrino.firstopen.template1.config.FODefaultConfigProvider
import com.elrino.firstopen.utils.FOLogger
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Onboarding of template 1: pages 1 to 3, with a full-screen native page after pages 1 and 2 when
 * the UI config allows it and such an ad is ready or loading. Leaving the last page ends
 * onboarding (after the native full-screen ad shown after onboarding, when there is one).
 */
open class FOOnboardingActivity : FOCoreOnboardingActivity() {

    companion object {
        private const val TAG = "FOOnboardingActivity"

        /**
         * A mutable class reference that defaults to this activity and accepts any subclass of it.
         */
        var CLAZZ: Class<out FOOnboardingActivity> = FOOnboardingActivity::class.java
    }

    protected val templateUiConfig: FOTemplateUiConfig by lazy {
        intent.getParcelableExtra(FirstOpenSDK.ARG_UI_CONFIG)
            ?: FODefaultConfigProvider.createDefaultUiConfig(this)
    }

    protected val templateAdConfig: FOTemplateAdConfig by lazy {
        FOTemplateAdConfig.getFrom(this) ?: FODefaultConfigProvider.createDefaultAdConfig(this)
    }

    /**
     * Safe cast: any other onboarding UI config type yields null, which onCreate and
     * buildListFragment treat as unsupported.
     */
    private val onboardingUiConfig: OnboardingUiConfig?
        get() = templateUiConfig.onboardingUiConfig as? OnboardingUiConfig

    /** The pages are laid out edge to edge, under the status bar. */
    val isOnboardingFullScreen: Boolean
        get() = !isShowStatusBar

    /**
     * Falls back to the library's own container layout when the config has none or is unsupported.
     */
    override val layoutRes: Int
        get() = onboardingUiConfig?.onboardingContainerLayout ?: R.layout.fo_onboarding_activity

    override val viewPager: ViewPager by lazy { findViewById(R.id.viewPagerOnboarding) }

    /**
     * Starts false. Only the first nextScreen call flips it and proceeds.
     */
    private val isNextScreenCalled = AtomicBoolean(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This check runs after super.onCreate, so the base setup has already happened when the
        // screen skips ahead.
        if (onboardingUiConfig == null) {
            // Only the multi-page onboarding is laid out by this screen.
            FOLogger.d(TAG, "Onboarding UI config ${templateUiConfig.onboardingUiConfig} not supported, skip")
            nextScreen()
            return
        }
        // This callback consumes every back press. Back steps one page left, and on the first page
        // it does nothing instead of closing the activity.
        onBackPressedDispatcher.addCallback(this) {
            if (viewPager.currentItem > 0) {
                viewPager.currentItem = viewPager.currentItem - 1
            }
        }
        // On resume, through the debounce helper, the ad checker decides whether the ad after the
        // last page still needs loading.
        onResumeWithDebounce {
            ReloadInterstitialNativeAdChecker.instance.checkAndLoadAdAfterOb3IfNeed(this)
        }
    }

    override fun buildListFragment(): List<OnboardingViewPagerItem<OnboardingFragmentLazyPager>> {
        // Without a supported UI config the pager gets no pages.
        val uiConfig = onboardingUiConfig ?: return emptyList()
        // The ad config is taken from the passed config first, then from the default config. If
        // neither is OnboardingAdConfig, the list is empty.
        val adConfig = templateAdConfig.onboardingAdConfig as? OnboardingAdConfig
            ?: FODefaultConfigProvider.createDefaultAdConfig(this).onboardingAdConfig as? OnboardingAdConfig
            ?: return emptyList()

        val pages = mutableListOf<OnboardingViewPagerItem<OnboardingFragmentLazyPager>>()
        // Each content page gets its own native ad helper built from that page's ad config.
        fun addContent(ui: FOOnboarding.Ui.Content, ad: FOOnboarding.Native) {
            pages += OnboardingViewPagerItem(
                FOOnboardingFragment.newInstance(ui, ad),
                createNativeAdHelperByConfig(ad)
            )
        }

        fun addFullScreenIfReady(ui: FOOnboarding.Ui.FullScreen, ad: FOOnboarding.Native) {
            // Both conditions must hold. With canShowFullScreen false, no full-screen page is
            // added even when its ad is loaded.
            if (!uiConfig.canShowFullScreen || !isFullScreenAdReady(ad)) return
            pages += OnboardingViewPagerItem(
                FOOnboardingAdFullScreenFragment.newInstance(ui, ad),
                createNativeAdHelperByConfig(ad)
            )
        }

        // The order is fixed. With full-screen pages allowed and only the first full-screen ad
        // ready, the pages are 1, full 1, 2, 3, four in all. With none ready, there are three.
        addContent(uiConfig.onboarding1, adConfig.onboarding1AdConfig)
        addFullScreenIfReady(uiConfig.onboardingFullScreen1, adConfig.onboardingFullScreen1AdConfig)
        addContent(uiConfig.onboarding2, adConfig.onboarding2AdConfig)
        addFullScreenIfReady(uiConfig.onboardingFullScreen2, adConfig.onboardingFullScreen2AdConfig)
        addContent(uiConfig.onboarding3, adConfig.onboarding3AdConfig)
        return pages
    }

    /** A full-screen page is worth showing only with an ad already loaded or on its way. */
    private fun isFullScreenAdReady(ad: FOOnboarding.Native): Boolean {
        // A disabled ad, or a user with a purchase, never gets a full-screen page.
        if (!ad.canShowAd || AppPurchase.getInstance().isPurchased) return false
        val preload = NativeAdPreload.getInstance()
        // An ad that is still loading counts as ready, so the page is added in the expectation
        // that the ad arrives before the user reaches it.
        return preload.isPreloadAvailable(ad.preloadKey) || preload.isPreloadInProcess(ad.preloadKey)
    }

    override fun nextScreen() {
        // compareAndSet returns false on every call after the first, so repeated swipes or taps
        // cannot fire completion twice.
        if (!isNextScreenCalled.compareAndSet(false, true)) return
        Analytics.track("onboarding_complete")
        ReloadInterstitialNativeAdChecker.instance.showNativeFullAfterOb3(this) {
            FirstOpenSDK.FODirection.nextScreenFromOnboarding(this)
        }
    }
}
