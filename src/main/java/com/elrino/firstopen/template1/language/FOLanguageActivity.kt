/*
 * Runs a language-picking screen. onCreate restores the chosen language from saved state or from
 * the UI config before calling super.onCreate. updateUI then fills the list, sets the Next
 * button's visibility and requests the native ad. A tap in the adapter flows through
 * onLanguageSelected into languageSelected. onNextClicked stores that value, reports it and
 * navigates once the post-language full-screen ad callback runs. openNextLFO copies the current
 * choice into the UI config extra, so a further language screen opens with it preselected.
 */
package com.elrino.firstopen.template1.language

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ads.control.helper.adnative.NativeAdHelper
import com.ads.control.helper.adnative.params.NativeAdParam
import com.elrino.firstopen.FirstOpenSDK
import com.elrino.firstopen.R
import com.elrino.firstopen.ad.nativead.FONativeAdConfig
import com.elrino.firstopen.ad.nativead.FONativeAdHelper
import com.elrino.firstopen.core.CoreFirstOpenActivity
import com.elrino.firstopen.core.ads.PreloadScreen
import com.elrino.firstopen.core.ads.ReloadInterstitialNativeAdChecker
import com.elrino.firstopen.core.analytics.Analytics
import com.elrino.firstopen.core.data.model.FOLanguageItem
import com.elrino.firstopen.core.data.prefs.FOPrefsManager
import com.elrino.firstopen.core.lfo.adapter.FOBaseLanguageAdapter
import com.elrino.firstopen.template1.FOLanguage
import com.elrino.firstopen.template1.FOTemplateAdConfig
import com.elrino.firstopen.template1.FOTemplateUiConfig
import com.elrino.firstopen.template1.config.FODefaultConfigProvider
import com.elrino.firstopen.template1.language.adapter.FOLanguageAdapter

/**
 * Language screen of template 1: the languages of the UI config, a native ad and a Next button.
 * The Next button appears once a language is selected; it saves the language, reports it to the
 * app and moves on (after the native full-screen ad shown after LFO, when there is one).
 */
abstract class FOLanguageActivity : CoreFirstOpenActivity() {

    companion object {
        private const val STATE_SELECTED = "STATE_LANGUAGE_SELECTED"
    }

    /**
     * Read from the launching intent on first use. When the extra is absent, a default config is
     * built instead, so this property never yields null.
     */
    protected val templateUiConfig: FOTemplateUiConfig by lazy {
        intent.getParcelableExtra(FirstOpenSDK.ARG_UI_CONFIG)
            ?: FODefaultConfigProvider.createDefaultUiConfig(this)
    }

    /**
     * Comes from FOTemplateAdConfig.getFrom when that returns a config, and otherwise from the
     * default provider, so later code can read it without null checks.
     */
    protected val templateAdConfig: FOTemplateAdConfig by lazy {
        FOTemplateAdConfig.getFrom(this) ?: FODefaultConfigProvider.createDefaultAdConfig(this)
    }

    override val layoutRes: Int
        get() = templateUiConfig.languageUiConfig.layoutId

    /**
     * Subclasses can read this but only this class can write it. Null means nothing is chosen yet:
     * Next stays hidden and onNextClicked returns early.
     */
    protected var languageSelected: FOLanguageItem? = null
        private set

    /**
     * Built once, on first use, through the overridable factory. Every later call in this class
     * works on that same adapter instance.
     */
    private val foLanguageAdapter: FOBaseLanguageAdapter by lazy { getFOLanguageAdapter() }

    /**
     * Built on first use with the subclass's ad configuration. Preloading is switched on under the
     * config's preload key only when the config allows it.
     */
    private val nativeAdHelper: NativeAdHelper by lazy {
        val config = getNativeAdConfiguration()
        FONativeAdHelper(this, this, FONativeAdConfig(config)).apply {
            setEnablePreloadWithKey(config.canPreloadAd, config.preloadKey)
        }
    }

    /** The native ad of this screen. */
    abstract fun getNativeAdConfiguration(): FOLanguage.Native

    /** The list adapter; the default draws rows with the UI config's item layout. */
    open fun getFOLanguageAdapter(): FOBaseLanguageAdapter {
        return FOLanguageAdapter(templateUiConfig.languageUiConfig.itemLayoutId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Saved state comes first, so a rotation keeps the user's tap. Without saved state, the UI
        // config's preselected value is used, for example the one openNextLFO passes on.
        languageSelected = savedInstanceState?.getParcelable(STATE_SELECTED)
            ?: templateUiConfig.languageUiConfig.languageSelected
        // languageSelected is assigned before this call, so it is already set when the base
        // class's creation work runs.
        super.onCreate(savedInstanceState)
        setStatusBarColor(ContextCompat.getColor(this, R.color.color_status_bar_language))
    }

    override fun updateUI(savedInstanceState: Bundle?) {
        setupLanguageList()
        setupNextButton()
        setupNativeAd()
    }

    private fun setupLanguageList() {
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerViewLanguageList)
        recyclerView.layoutManager = LinearLayoutManager(this)
        // The list is submitted first and the saved choice is marked on it after. The selection
        // listener reports rows back into onLanguageSelected.
        foLanguageAdapter.submitList(templateUiConfig.languageUiConfig.listLanguage)
        foLanguageAdapter.setItemSelected(languageSelected)
        foLanguageAdapter.setOnItemSelectedListener { onLanguageSelected(it) }
        // getFOLanguageAdapter must return an object that is also a RecyclerView.Adapter, or this
        // cast throws at runtime.
        recyclerView.adapter = foLanguageAdapter as RecyclerView.Adapter<*>
    }

    private fun setupNextButton() {
        findViewById<View>(R.id.buttonLanguageNext)?.apply {
            // INVISIBLE rather than GONE, so the button keeps its space and the layout does not
            // shift when a language is picked.
            visibility = if (languageSelected != null) View.VISIBLE else View.INVISIBLE
            setOnClickListener { onNextClicked() }
        }
    }

    private fun setupNativeAd() {
        // A layout without the ad container skips ads entirely, and the lazy helper is then never
        // created.
        val container = findViewById<FrameLayout>(R.id.nativeAdView) ?: return
        nativeAdHelper.setNativeContentView(container)
        nativeAdHelper.requestAds(NativeAdParam.Request.create())
    }

    /** A row was selected: it becomes the choice and the Next button appears. */
    open fun onLanguageSelected(language: FOLanguageItem) {
        languageSelected = language
        Analytics.track("language_select", "language" to language.languageCode)
        findViewById<View>(R.id.buttonLanguageNext)?.visibility = View.VISIBLE
        // Picking a language already signals that onboarding is near, so its first-page ad is
        // preloaded at this point.
        preloadOnboarding1IfNeed()
    }

    /** Runs each time the screen is resumed. */
    protected open fun onCreateResumed() {}

    /** Preloads the ad of onboarding page 1 while onboarding is still to come. */
    protected fun preloadOnboarding1IfNeed() {
        if (FOPrefsManager.canShowOnboarding) {
            PreloadScreen.preloadBeforeOnboarding1(this, templateAdConfig)
        }
    }

    /**
     * Opens the next language screen with the current choice preselected, and closes this one.
     */
    protected fun openNextLFO(clazz: Class<out Activity>) {
        // Copies of the data classes carry the current choice. The config this screen received
        // stays unchanged.
        val uiConfig = templateUiConfig.copy(
            languageUiConfig = templateUiConfig.languageUiConfig.copy(
                languageSelected = languageSelected
            )
        )
        startActivity(Intent(this, clazz).apply {
            // All of this screen's extras are copied first, then the UI and ad configs are
            // overwritten with the updated ones.
            putExtras(intent)
            putExtra(FirstOpenSDK.ARG_UI_CONFIG, uiConfig)
            putExtra(FirstOpenSDK.ARG_AD_CONFIG, templateAdConfig)
        })
        // This screen is closed so that back from the next language screen does not return here.
        finish()
    }

    private fun onNextClicked() {
        // Guards against a tap when nothing is chosen, even though the button is hidden in that
        // case.
        val language = languageSelected ?: return
        Analytics.track("language_next_click", "language" to language.languageCode)
        // The language code is stored and the app listener is told before the ad is shown. Both
        // happen even if navigation is delayed by the ad.
        FOPrefsManager.languageSelected = language.languageCode
        FirstOpenSDK.nextActionListener?.onLanguageSelected(language)
        // Navigation runs in the ad checker's callback, so the next screen opens only after the
        // checker is done with the full-screen ad.
        ReloadInterstitialNativeAdChecker.instance.showNativeFullAfterLfo(this) {
            FirstOpenSDK.FODirection.nextScreenFromLanguage(this, templateUiConfig, templateAdConfig)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored under the private key that onCreate reads back.
        outState.putParcelable(STATE_SELECTED, languageSelected)
    }
}
