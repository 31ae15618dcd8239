package com.melvotix.ai.photoeditor.collagemaker.presentation.activities.splash

import com.elrino.firstopen.template1.FOTemplateAdConfig
import com.elrino.firstopen.template1.FOTemplateUiConfig
import com.elrino.firstopen.template1.SplashAdConfig
import com.elrino.firstopen.template1.config.FODefaultConfigProvider
import com.elrino.firstopen.template1.splash.FOInternalSplashActivity

/**
 * The app's splash on top of the first-open template: it hands the template the app's language,
 * onboarding and splash ad configuration. Those come from the first-open resources that the app
 * sets (ad unit ids, language order, onboarding pages), read by the template's default provider.
 */
abstract class BaseSplashActivity : FOInternalSplashActivity() {

    override fun initTemplateUiConfig(): FOTemplateUiConfig {
        return FODefaultConfigProvider.createDefaultUiConfig(this)
    }

    override fun initTemplateAdConfig(): FOTemplateAdConfig {
        return FODefaultConfigProvider.createDefaultAdConfig(this)
    }

    override fun initSplashAdConfig(): SplashAdConfig {
        return FODefaultConfigProvider.createDefaultSplashAdConfig(this)
    }
}
