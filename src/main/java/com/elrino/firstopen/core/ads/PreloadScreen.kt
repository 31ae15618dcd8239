/*
 * Starts native ad preloads for the steps of a first-open flow, all through the NativeAdPreload
 * singleton, with ad configs taken from one FOTemplateAdConfig. Each step method is called before
 * the screen it names: it requests the ad for the next screen through a priority call and queues
 * the ad for the screen after that through preloadByStepIfTriple, so requests run one step ahead
 * of the user. The uninstall preload is separate and runs only when the activity was reached
 * through the uninstall path.
 */
package com.elrino.firstopen.core.ads

import android.app.Activity
import com.ads.control.helper.adnative.preload.NativeAdPreload
import com.elrino.firstopen.core.data.prefs.FOPrefsManager
import com.elrino.firstopen.template1.FOTemplateAdConfig
import com.elrino.firstopen.template1.FOUninstall
import com.elrino.firstopen.template1.OnboardingAdConfig
import com.elrino.firstopen.template1.uninstall.preuninstall.PreUninstallActivity

object PreloadScreen {

    fun preloadBeforeLFO1(activity: Activity, adConfig: FOTemplateAdConfig) {
        // When FOPrefsManager.canShowLFO is false, neither language ad is requested at all.
        if (FOPrefsManager.canShowLFO) {
            //Preload ngôn ngữ 1 và ngôn ngữ 2
            NativeAdPreload.getInstance().preloadSinglePriority(activity, adConfig.languageAdConfig.language1)
            NativeAdPreload.getInstance().preloadByStepIfTriple(activity, adConfig.languageAdConfig.language2)
        }
    }

    /**
     * language2 was already queued by preloadBeforeLFO1 and is requested again here through
     * preloadFOWithPriority, while onboarding1 becomes the next queued step.
     */
    fun preloadBeforeLFO2(activity: Activity, adConfig: FOTemplateAdConfig) {
        //preload lại ngôn ngữ 2
        NativeAdPreload.getInstance().preloadFOWithPriority(
            activity,
            adConfig.languageAdConfig.language2
        )
        NativeAdPreload.getInstance().preloadByStepIfTriple(activity, adConfig.onboardingAdConfig.onboarding1)
    }

    fun preloadBeforeOnboarding1(activity: Activity, adConfig: FOTemplateAdConfig) {
        // The same pair as preloadOnboardingInSplash, but onboarding1 goes through
        // preloadFOWithPriority instead of preloadSinglePriority.
        NativeAdPreload.getInstance().preloadFOWithPriority(
            activity,
            adConfig.onboardingAdConfig.onboarding1
        )
        //preload khi vẫn chưa biết onboarding1 là native full
        (adConfig.onboardingAdConfig as? OnboardingAdConfig)?.let {
            // Runs only when onboardingAdConfig is actually an OnboardingAdConfig; any other
            // implementation skips the fullscreen request without error.
            NativeAdPreload.getInstance()
                .preloadByStepIfTriple(activity, it.onboardingFullscreen1)
        }
    }

    fun preloadOnboardingInSplash(activity: Activity, adConfig: FOTemplateAdConfig) {
        NativeAdPreload.getInstance()
            .preloadSinglePriority(activity, adConfig.onboardingAdConfig.onboarding1)
        //preload khi vẫn chưa biết onboarding1 là native full
        (adConfig.onboardingAdConfig as? OnboardingAdConfig)?.let {
            NativeAdPreload.getInstance()
                .preloadByStepIfTriple(activity, it.onboardingFullscreen1)
        }

    }

    /**
     * True when the intent carries "UNINSTALL" under KEY_ARG_APP_SHORTCUT, or when the activity is
     * a PreUninstallActivity; a null intent or a missing extra makes the first test false.
     */
    private fun isValidLoadUninstallNativeAds(activity: Activity): Boolean {
        return activity.intent?.getStringExtra("KEY_ARG_APP_SHORTCUT") == "UNINSTALL" ||
            activity is PreUninstallActivity
    }

    fun preloadNativeReasonUninstall(activity: Activity, foNative: FOUninstall.Native?) {
        // A null config leaves nothing to preload.
        if (foNative == null) return

        if (isValidLoadUninstallNativeAds(activity)) {
            NativeAdPreload.getInstance().preloadFOWithPriority(
                activity,
                foNative
            )
        }
    }
}
