/*
 * Presents the pre-uninstall screen. updateUI logs a view event, fills the issue rows, wires the
 * don't-uninstall, still-uninstall and close buttons and the back press, and loads an optional
 * native ad. Each way back into the app goes through backToApp, which records the chosen Uninstall
 * value on this activity's own intent as the launch source. An issue opens the main app with that
 * intent. The other ways back use the SDK's uninstall navigation with both configs, while
 * still-uninstall opens the confirm screen.
 */
package com.elrino.firstopen.template1.uninstall.preuninstall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.addCallback
import com.ads.control.helper.adnative.params.NativeAdParam
import com.elrino.firstopen.FirstOpenSDK
import com.elrino.firstopen.R
import com.elrino.firstopen.ad.nativead.FONativeAdConfig
import com.elrino.firstopen.ad.nativead.FONativeAdHelper
import com.elrino.firstopen.core.CoreFirstOpenActivity
import com.elrino.firstopen.core.analytics.Analytics
import com.elrino.firstopen.template1.FOTemplateAdConfig
import com.elrino.firstopen.template1.FOTemplateUiConfig
import com.elrino.firstopen.template1.config.FODefaultConfigProvider
import com.elrino.firstopen.template1.uninstall.UninstallIssueXmlParser
import com.elrino.firstopen.template1.uninstall.confirm.UninstallConfirmActivity
import com.elrino.firstopen.template1.uninstall.preuninstall.model.Uninstall

/**
 * Opened by the "Uninstall" shortcut: it offers a fix for each known issue, a way back into the
 * app ("don't uninstall") and the way on to the uninstall confirm screen.
 */
open class PreUninstallActivity : CoreFirstOpenActivity() {

    /**
     * Read from the intent on first use, with a default config when the extra is missing.
     */
    protected val uiConfig: FOTemplateUiConfig by lazy {
        intent.getParcelableExtra(FirstOpenSDK.ARG_UI_CONFIG)
            ?: FODefaultConfigProvider.createDefaultUiConfig(this)
    }

    /**
     * Taken from FOTemplateAdConfig.getFrom when that returns a config, otherwise from the default
     * provider.
     */
    protected val adConfig: FOTemplateAdConfig by lazy {
        FOTemplateAdConfig.getFrom(this) ?: FODefaultConfigProvider.createDefaultAdConfig(this)
    }

    override val layoutRes: Int
        get() = R.layout.fo_preunistall_activity

    override val isPaddingStatusBar: Boolean = true

    override val isShowStatusBar: Boolean = true

    override fun updateUI(savedInstanceState: Bundle?) {
        Analytics.track("uninstall_view")
        setupIssues()
        findViewById<View>(R.id.tvDontUninstall)?.setOnClickListener {
            Analytics.track("uninstall_click_dont_uninstall")
            backToApp(Uninstall.NoUninstall)
        }
        findViewById<View>(R.id.tvStillUninstall)?.setOnClickListener {
            Analytics.track("uninstall_click_still_uninstall")
            UninstallConfirmActivity.start(this, uiConfig, adConfig)
        }
        findViewById<View>(R.id.ivClose)?.setOnClickListener { backToApp(Uninstall.NoUninstall) }
        // Back behaves like don't-uninstall, so the activity is not simply closed.
        onBackPressedDispatcher.addCallback(this) { backToApp(Uninstall.NoUninstall) }
        initNativeAd()
    }

    private fun setupIssues() {
        val container = findViewById<LinearLayout>(R.id.llIssueList) ?: return
        // Existing rows are cleared first, so a repeated call does not duplicate the list.
        container.removeAllViews()
        UninstallIssueXmlParser.resolve(this).forEach { issue ->
            val item = LayoutInflater.from(this)
                .inflate(R.layout.fo_preuninstall_issue_item, container, false)
            item.findViewById<TextView>(R.id.tvIssue)?.text = issue.title.getBy(this)
            item.findViewById<TextView>(R.id.btnAction)?.apply {
                // The qualified receiver is needed because inside apply, this refers to the
                // TextView.
                text = issue.action.getBy(this@PreUninstallActivity)
                setOnClickListener {
                    Analytics.track("uninstall_click_issue", "issue" to issue.id)
                    // The issue itself is passed as the launch source.
                    backToApp(issue)
                }
            }
            container.addView(item)
        }
    }

    private fun initNativeAd() {
        // With no uninstall native config, no ad is requested. A missing ad container also skips
        // the ad.
        val nativeAd = adConfig.nativeUninstall?.preUninstallNativeAds ?: return
        val container = findViewById<FrameLayout>(R.id.nativeAdView) ?: return
        FONativeAdHelper(this, this, FONativeAdConfig(nativeAd)).apply {
            setEnablePreloadWithKey(nativeAd.canPreloadAd, nativeAd.preloadKey)
            setNativeContentView(container)
            requestAds(NativeAdParam.Request.create())
        }
    }

    /** Leaves the uninstall flow with [source] as the launch source. */
    private fun backToApp(source: Uninstall) {
        // Writes onto this activity's intent, which startMain then receives with the source
        // attached.
        intent.putExtra(FirstOpenSDK.ARG_FO_SOURCE, source)
        // Only an issue choice opens the main app directly. NoUninstall and any other value go
        // through the uninstall navigation.
        if (source is Uninstall.UninstallIssue) {
            FirstOpenSDK.startMain(this, intent)
        } else {
            FirstOpenSDK.FODirection.nextScreenFromUninstall(this, uiConfig, adConfig)
        }
    }
}
