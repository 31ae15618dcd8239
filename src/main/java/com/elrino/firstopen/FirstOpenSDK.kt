package com.elrino.firstopen

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.util.Log
import androidx.activity.ComponentActivity
import com.ads.control.ads.interstitial.nativead.InterstitialNativeAdActivity
import com.ads.control.helper.extension.ForTester
import com.elrino.firstopen.core.ads.AdUnitId
import com.elrino.firstopen.core.ads.intersnative.PreparingInterstitialNativeAdActivity
import com.elrino.firstopen.core.data.prefs.FOPrefsManager
import com.elrino.firstopen.template1.FOTemplateAdConfig
import com.elrino.firstopen.template1.FOTemplateUiConfig
import com.elrino.firstopen.template1.language.FOLanguage1Activity
import com.elrino.firstopen.template1.moreaction.MoreActionHelper
import com.elrino.firstopen.template1.moreaction.model.MoreAction
import com.elrino.firstopen.template1.onboarding.FOOnboardingActivity
import com.elrino.firstopen.template1.uninstall.preuninstall.PreUninstallActivity
import com.elrino.firstopen.utils.AppForegroundTracker

/**
 * Entry point of the first-open library: the app calls [init] from Application.onCreate and
 * registers its [nextActionListener]. [FODirection] decides which screen of the flow comes next:
 * splash -> language 1 (-> language 2) -> onboarding -> the app.
 */
object FirstOpenSDK {
    private const val TAG = "FirstOpenSDK"
    private const val TAG_TESTER = "FOR_TESTER_FO"

    const val ARG_FO_SOURCE = "fo_source"
    const val ARG_UI_CONFIG = "FOTemplateUiConfig"
    const val ARG_AD_CONFIG = "FOTemplateAdConfig"

    var config: FirstOpenConfig? = null
        private set

    /** The app's hand-off listener: language result, flow status and the screen after the flow. */
    var nextActionListener: FONextActionListener? = null

    /** Native full-screen unit after the language screens (resolved by the splash). */
    var nafuAf02: AdUnitId.AdUnitIdDouble? = null

    /** Native full-screen unit after onboarding (resolved by the splash). */
    var nafuAf033: AdUnitId.AdUnitIdDouble? = null

    /** Activity showing the "preparing" native full-screen ad. */
    var prepareClazz: Class<out InterstitialNativeAdActivity> =
        PreparingInterstitialNativeAdActivity::class.java

    /**
     * When true the library turns app-open resume ads off while its own full-screen ads are on
     * screen (resource bool fo_handle_with_app_resume).
     */
    val handleWithAppResume: Boolean
        get() = FirstOpenContext.isInitialized &&
                FirstOpenContext.application.resources.getBoolean(R.bool.fo_handle_with_app_resume)

    fun init(
        application: Application,
        config: FirstOpenConfig? = null,
        nextActionListener: FONextActionListener? = null,
    ) {
        FirstOpenContext.init(application)
        AppForegroundTracker.install(application)
        this.config = config
        if (nextActionListener != null) {
            this.nextActionListener = nextActionListener
        }
    }

    fun log(message: String) {
        Log.d(TAG, message)
    }

    fun logForTester(message: String) {
        Log.d(TAG_TESTER, message)
        ForTester.logInfo(TAG_TESTER, message)
    }

    /**
     * Ends the first-open flow: hands over to the app's listener with the launch source stored in
     * the intent, then closes the first-open screen.
     */
    fun startMain(activity: ComponentActivity, intent: Intent) {
        val foSource = intent.getParcelableExtra<FOSource>(ARG_FO_SOURCE)
            ?: FOSource.Unknown("Unknown fo source")
        val listener = nextActionListener
        if (listener == null) {
            Log.e(TAG, "startMain: no FONextActionListener registered")
        } else {
            listener.onNextScreenListener(activity, intent, foSource)
        }
        activity.finish()
    }

    object FODirection {

        /**
         * After the splash: the uninstall shortcut opens the pre-uninstall screen, a first open
         * goes to the language screen or onboarding, anything else goes to the app.
         */
        fun nextScreenFromSplash(
            activity: ComponentActivity,
            uiConfig: FOTemplateUiConfig,
            adConfig: FOTemplateAdConfig,
            isUninstall: Boolean,
        ) {
            when {
                isUninstall -> {
                    startFOActivity(activity, PreUninstallActivity::class.java, uiConfig, adConfig)
                    activity.finish()
                }

                FOPrefsManager.canShowLFO -> {
                    startFOActivity(activity, FOLanguage1Activity.CLAZZ, uiConfig, adConfig)
                    activity.finish()
                }

                FOPrefsManager.canShowOnboarding -> {
                    startFOActivity(activity, FOOnboardingActivity.CLAZZ, uiConfig, adConfig)
                    activity.finish()
                }

                else -> startMainOrFeature(activity)
            }
        }

        /**
         * After the language screens: LFO is done; onboarding follows when it can still be shown,
         * otherwise the app.
         */
        fun nextScreenFromLanguage(
            activity: ComponentActivity,
            uiConfig: FOTemplateUiConfig,
            adConfig: FOTemplateAdConfig,
        ) {
            FOPrefsManager.canShowLFO = false
            if (FOPrefsManager.canShowOnboarding) {
                startFOActivity(activity, FOOnboardingActivity.CLAZZ, uiConfig, adConfig)
                activity.finish()
            } else {
                startMainOrFeature(activity)
            }
        }

        /** After onboarding: onboarding is done and the app takes over. */
        fun nextScreenFromOnboarding(activity: ComponentActivity) {
            FOPrefsManager.canShowOnboarding = false
            startMainOrFeature(activity)
        }

        /**
         * Leaving the uninstall screens without uninstalling: the first-open screens still due are
         * shown, otherwise the app.
         */
        fun nextScreenFromUninstall(
            activity: ComponentActivity,
            uiConfig: FOTemplateUiConfig,
            adConfig: FOTemplateAdConfig,
        ) {
            nextScreenFromSplash(activity, uiConfig, adConfig, isUninstall = false)
        }

        /**
         * A feature shortcut opens its target after the app's main screen when the more-action
         * config handles shortcuts itself.
         */
        private fun startMainOrFeature(activity: ComponentActivity) {
            val intent = activity.intent
            val foSource = intent.getParcelableExtra<FOSource>(ARG_FO_SOURCE)
            startMain(activity, intent)
            if (foSource is MoreAction.Feature &&
                MoreActionHelper.moreActionConfig?.isAutoHandleMoreAction == true
            ) {
                activity.startActivity(Intent(activity, foSource.targetActivity).apply {
                    putExtras(intent)
                })
            }
        }

        private fun startFOActivity(
            activity: Activity,
            clazz: Class<out Activity>,
            uiConfig: FOTemplateUiConfig,
            adConfig: FOTemplateAdConfig,
        ) {
            val intent = Intent(activity, clazz).apply {
                // Every extra of the launch (fo_source, shortcut id, notification flags) goes on.
                putExtras(activity.intent)
                putExtra(ARG_UI_CONFIG, uiConfig)
                putExtra(ARG_AD_CONFIG, adConfig)
            }
            activity.startActivity(intent)
        }
    }
}
