/*
 * Shows an uninstall-confirmation screen where the user ticks reasons for leaving, then either
 * opens the system app-details settings page or returns to the app's flow. updateUI wires the
 * reason list, uninstall button, cancel buttons, back handling and an optional native ad. The
 * first time any reason is ticked, the uninstall button is enabled and the ad is reloaded once.
 * The uninstall click reads the adapter's selected reasons for analytics before leaving. Both
 * configs come from intent extras set by start, falling back to defaults when absent.
 */
package com.elrino.firstopen.template1.uninstall.confirm

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.addCallback
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ads.control.admob.AppOpenManager
import com.ads.control.helper.adnative.NativeAdHelper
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
import com.elrino.firstopen.template1.uninstall.preuninstall.model.Uninstall
import java.util.concurrent.atomic.AtomicBoolean

open class UninstallConfirmActivity : CoreFirstOpenActivity() {

    private var reasonAdapter: UninstallReasonAdapter? = null

    /**
     * Read lazily from the extra put by start; when the activity is launched without it, a default
     * built from this context is used instead.
     */
    protected val uiConfig: FOTemplateUiConfig by lazy {
        intent.getParcelableExtra("FOTemplateUiConfig")
            ?: FODefaultConfigProvider.createDefaultUiConfig(this)
    }

    protected val adConfig: FOTemplateAdConfig by lazy {
        intent.getParcelableExtra("FOTemplateAdConfig")
            ?: FODefaultConfigProvider.createDefaultAdConfig(this)
    }

    /**
     * Null when the ad config has no uninstall-confirm native ad, in which case initNativeAd and
     * reloadNativeAd do nothing; otherwise preloading follows that ad's own flag and key.
     */
    private val nativeAdHelper: NativeAdHelper? by lazy {
        val nativeAd = adConfig.nativeUninstall?.uninstallConfirmNativeAds ?: return@lazy null
        FONativeAdHelper(this, this, FONativeAdConfig(nativeAd)).apply {
            setEnablePreloadWithKey(
                nativeAd.canPreloadAd,
                nativeAd.preloadKey
            )
        }
    }

    // Ensures the native ad is reloaded only once, on the first reason selection
    private val hasReloadedAdOnFirstSelection = AtomicBoolean(false)

    override val layoutRes: Int
        get() = R.layout.fo_uninstall_confirm_activity

    override val isPaddingStatusBar: Boolean = true

    override val isShowStatusBar: Boolean = true

    override fun updateUI(savedInstanceState: Bundle?) {
        Analytics.track("uninstall_reason_view")
        setupReasonList()
        setupUninstallAction()
        setupCancelActions()
        setupBackPress()
        // The ad is requested last, after the list and buttons are bound; the only later request
        // is the reload triggered by the first selection.
        initNativeAd()
    }

    private fun initNativeAd() {
        val nativeAdHelper = nativeAdHelper ?: return
        val nativeAdView = findViewById<FrameLayout>(R.id.nativeAdView)
        nativeAdHelper.setNativeContentView(nativeAdView)
            .requestAds(NativeAdParam.Request.create())
    }

    private fun reloadNativeAd() {
        nativeAdHelper?.requestAds(NativeAdParam.Request.reload())
    }

    private fun setupBackPress() {
        // System back goes through backScreen like the cancel buttons, so it routes to the next
        // screen instead of just closing this one.
        onBackPressedDispatcher.addCallback(this) {
            backScreen()
        }
    }

    // Controller: list  & selection logic
    private fun setupReasonList() {
        val recycler = findViewById<RecyclerView>(R.id.rvReasonList)
        recycler.layoutManager = LinearLayoutManager(this)
        val list = FODefaultConfigProvider.createDefaultUninstallReasonList(this)
        val adapter = UninstallReasonAdapter(list).apply {
            // Receives whether any reason remains ticked after a tap, so the button is disabled
            // and dimmed to 0.24 again if every reason is unticked.
            setOnSelectionChanged { hasSelection ->
                val btn = findViewById<Button>(R.id.btnUninstall)
                btn.isEnabled = hasSelection
                btn.alpha = if (hasSelection) 1.0f else 0.24f
                // compareAndSet flips the flag only once, so unticking everything and ticking
                // again does not trigger a second reload.
                if (hasSelection && hasReloadedAdOnFirstSelection.compareAndSet(false, true)) {
                    reloadNativeAd()
                }
            }
        }
        reasonAdapter = adapter
        recycler.adapter = adapter
    }

    private fun setupUninstallAction() {
        val uninstallBtn = findViewById<Button>(R.id.btnUninstall)
        uninstallBtn.setOnClickListener {
            Analytics.track("uninstall_reason_click_uninstall")
            // Called before the settings page opens, so AppOpenManager knows the user is leaving
            // the app through this click.
            AppOpenManager.getInstance().disableAdResumeByClickAction()
            navigateToDeviceSettings()
        }
    }

    private fun setupCancelActions() {
        listOf(
            findViewById<Button>(R.id.btnCancel),
            findViewById<ImageView>(R.id.ivBack),
            findViewById<ImageView>(R.id.ivHome)
        ).forEach { v -> v.setOnClickListener { backScreen() } }
    }

    private fun backScreen() {
        // Records NoUninstall as the source on this activity's intent before handing off to the
        // next screen; finish then closes this screen.
        intent.putExtra(
            "fo_source",
            Uninstall.NoUninstall
        )
        FirstOpenSDK.FODirection.nextScreenFromUninstall(this, uiConfig, adConfig)
        finish()
    }

    private fun navigateToDeviceSettings() {
        // Null only if setupReasonList has not run, in which case the tracked reason is the text
        // "null"; with titles "A" and "B" ticked it is "A;B".
        val selected = reasonAdapter?.getSelectedReasons()
        Analytics.track(
            "uninstall_issues",
            "reason" to selected?.joinToString(";") { it.title }.toString()
        )
        // Opens the system details page for this package, where the user can uninstall; this
        // activity is not finished here.
        val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.parse("package:$packageName")
        }
        startActivity(intent)
    }

    companion object {

        /**
         * Puts both configs under the same keys the lazy uiConfig and adConfig read back.
         */
        fun start(context: Context,
                  uiConfig: FOTemplateUiConfig,
                  adConfig: FOTemplateAdConfig
        ) {
            val intent = Intent(context, UninstallConfirmActivity::class.java).apply {
                putExtra("FOTemplateUiConfig", uiConfig)
                putExtra("FOTemplateAdConfig", adConfig)
            }
            context.startActivity(intent)
        }
    }
}
