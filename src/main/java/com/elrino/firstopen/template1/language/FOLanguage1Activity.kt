/*
 * First screen of the language-selection flow. On creation it reports its flow status, logs a view
 * event only on a fresh start (not on restore) and preloads later screens; the onboarding screen
 * is preloaded only when a language is already selected. On every debounced resume it checks
 * whether an ad must be reloaded. Choosing a language opens the second language screen only when
 * remote config enables it. A separate "real view" event is sent the first time the window gains
 * focus.
 */
package com.elrino.firstopen.template1.language

import android.os.Bundle
import com.elrino.firstopen.FirstOpenSDK
import com.elrino.firstopen.core.ads.PreloadScreen
import com.elrino.firstopen.core.ads.ReloadInterstitialNativeAdChecker
import com.elrino.firstopen.core.ads.onResumeWithDebounce
import com.elrino.firstopen.core.analytics.Analytics
import com.elrino.firstopen.core.data.model.FOLanguageItem
import com.elrino.firstopen.core.lfo.adapter.FOBaseLanguageAdapter
import com.elrino.firstopen.template1.FOLanguage
import com.elrino.firstopen.template1.data.FlowStatus
import com.elrino.firstopen.template1.data.remoteconfig.remoteFOTemplate1Config

open class FOLanguage1Activity : FOLanguageActivity() {
    private var pushedEventView = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FirstOpenSDK.nextActionListener?.onFlowStatusChanged(FlowStatus.VIEW_LANGUAGE_1)
        // Set to true on restore so the focus-based event is not sent again after the activity is
        // recreated; on a fresh start it stays false until the first focus.
        pushedEventView = savedInstanceState != null
        if (savedInstanceState == null) {
            Analytics.trackOnce("language_1_view")
        }

        PreloadScreen.preloadBeforeLFO2(this, templateAdConfig)
        // A preselected language means the user can leave this screen at once, so onboarding is
        // preloaded only then.
        if (templateUiConfig.languageUiConfig.languageSelected != null) {
            preloadOnboarding1IfNeed()
        }
        onResumeWithDebounce {
            ReloadInterstitialNativeAdChecker.instance.checkAndLoadAdAfterLfoIfNeed(this)
        }
    }

    override fun getFOLanguageAdapter(): FOBaseLanguageAdapter {
        val foLanguageAdapter = super.getFOLanguageAdapter()
        // Passes the configured tooltip language to the adapter, which can use it to mark that row
        // until it is chosen.
        foLanguageAdapter.setItemShowTooltip(templateUiConfig.languageUiConfig.languageToolTip)
        return foLanguageAdapter
    }

    override fun getNativeAdConfiguration(): FOLanguage.Native {
        return templateAdConfig.languageAdConfig.language1
    }

    override fun onLanguageSelected(language: FOLanguageItem) {
        super.onLanguageSelected(language)
        // When the flag is off, nothing more happens here beyond what the parent class does.
        if (remoteFOTemplate1Config.enableLanguageScreen2) {
            openNextLFO(FOLanguage2Activity.CLAZZ)
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Focus is gained again after dialogs or returning to the app; pushEventIfFirstVisible
        // lets only the first one log the event.
        if (hasFocus) {
            pushEventIfFirstVisible()
        }
    }


    private fun pushEventIfFirstVisible() {
        if (!pushedEventView) {
            pushedEventView = true
            Analytics.trackOnce("language_1_view_real")
        }
    }

    companion object {
        /**
         * Mutable so a subclass can be assigned; callers that open this screen through CLAZZ then
         * launch that subclass.
         */
        var CLAZZ: Class<out FOLanguage1Activity> = FOLanguage1Activity::class.java
    }
}
