/*
 * Starts the ad and analytics stack once per process. start stores the AperoAdConfig and launches
 * an IO coroutine that checks the API key against the package name, then sets up Firebase, Adjust,
 * AppsFlyer and TikTok; meanwhile the calling thread installs the Facebook flush receiver and the
 * full-screen ad, lifecycle and foreground trackers. initAdsNetwork runs later and reads the
 * stored config to initialise Admob and, if enabled, app-open ads on resume, then marks the object
 * ready and notifies the ElrinoInitCallback. Adjust and Facebook callbacks append to a shared
 * messageLog and post its text to AppUtil.messageInit, and ten seconds after start the config is
 * written to tester logs.
 */
package com.ads.control.ads

import android.app.Activity
import android.app.Application
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.AdjustEventFailure
import com.adjust.sdk.AdjustEventSuccess
import com.adjust.sdk.AdjustSessionFailure
import com.adjust.sdk.AdjustSessionSuccess
import com.adjust.sdk.AdjustThirdPartySharing
import com.adjust.sdk.LogLevel
import com.ads.control.R
import com.ads.control.admob.Admob
import com.ads.control.admob.AppOpenManager
import com.ads.control.application.AperoAdsContext
import com.ads.control.broadcast.FacebookBroadcastReceiver
import com.ads.control.config.AdjustConfig
import com.ads.control.config.AperoAdConfig
import com.ads.control.config.AppsflyerConfig
import com.ads.control.config.TiktokConfig
import com.ads.control.event.ElrinoAdjust
import com.ads.control.event.ElrinoAppsflyer
import com.ads.control.event.ElrinoTiktok
import com.ads.control.event.FirebaseAnalyticsUtil
import com.ads.control.helper.extension.ForTester
import com.ads.control.installreferrer.AperoReferrer
import com.ads.control.listener.AdFullScreenLifecycleDetector
import com.ads.control.listener.AdmobTrackerDismissAdFullScreenManager
import com.ads.control.listener.AppForegroundTracker
import com.ads.control.listener.LoadingDialogSafetyNetListener
import com.ads.control.util.AppUtil
import com.elrino.ads.signature.SignatureParser
import com.facebook.FacebookSdk
import com.facebook.appevents.FlushResult

import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object AdInitializer {
    private const val TAG = "AdInitializer"
    private const val ADJUST_TAG = "ElrinoAdjust"

    /**
     * Set only at the end of a successful initAdsNetwork; volatile so isReady and setInitCallback
     * see it from any thread.
     */
    @Volatile
    private var initialized: Boolean = false
    /**
     * Written by start; while it is null, initAdsNetwork has nothing to initialise and returns.
     */
    private var config: AperoAdConfig? = null
    /**
     * Holds one listener; a later non-null callback passed to initAdsNetwork, or any value passed
     * to setInitCallback, replaces it.
     */
    @Volatile
    private var initCallback: ElrinoInitCallback? = null

    /**
     * getAndSet makes only the first caller of start proceed, even when two threads race; every
     * later call returns at once.
     */
    private val startCalled = AtomicBoolean(false)
    /**
     * Same once-only guard for initAdsNetwork, claimed before the config is checked.
     */
    private val initAdsNetworkCalled = AtomicBoolean(false)

    private var debugEnabled: Boolean = false

    /**
     * SupervisorJob keeps the two coroutines launched by start independent, so an exception in the
     * key check does not cancel the delayed tester logging; the scope is never cancelled.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Read from AperoAdsContext on every access rather than cached.
     */
    private val application: Application get() = AperoAdsContext.getApplication()

    @JvmStatic
    fun initAdsNetwork(callback: ElrinoInitCallback? = null) {
        // Stored before the once-check, so a repeated call still swaps the callback, but it is not
        // fired by that call.
        if (callback != null) {
            this.initCallback = callback
        }

        // start must have run first: the flag is claimed before the config check, so a call with
        // no config returns, and later calls also return at this line.
        if (initAdsNetworkCalled.getAndSet(true)) return

        val adConfig = config ?: return
        val app = application

        Log.d(TAG, "initAdsNetwork: ${adConfig.mediationProvider}")
        Admob.getInstance().init(app, adConfig.listDeviceTest)
        if (adConfig.isEnableAdResume) {
            AppOpenManager
                .getInstance()
                .init(
                    app, adConfig.idAdResume, adConfig.isUseInterstitialForResume
                )
            Log.i(TAG, "EnableAdResume Admob")
        }

        // Set before notifying so a callback that calls isReady already sees true.
        initialized = true
        initCallback?.initAdSuccess()
        Log.i(TAG, "initAdmobSuccess")
    }

    @JvmStatic
    fun isReady(): Boolean = initialized

    @JvmStatic
    fun setInitCallback(callback: ElrinoInitCallback?) {
        initCallback = callback
        // Replays success for listeners registered after initAdsNetwork finished; before that it
        // only stores the callback for the later notify.
        if (initialized) callback?.initAdSuccess()
    }


    @JvmStatic
    fun start(config: AperoAdConfig, enableDebug: Boolean = false) {
        if (startCalled.getAndSet(true)) {
            return
        }

        val app = application
        // Kept for initAdsNetwork and setupAdjust, which read it later.
        this.config = config
        this.debugEnabled = enableDebug

        // Set build variant
        AppUtil.VARIANT_DEV = config.isVariantDev
        Log.i(TAG, "Config variant dev: ${AppUtil.VARIANT_DEV}")

        // Verify the API key, then init analytics on IO
        scope.launch {
            // Neither exception is caught in this block, so either one ends this coroutine before
            // Firebase and the attribution SDKs are set up and reaches the coroutine's
            // uncaught-exception handling; the main-thread setup below still runs.
            if (config.apiKey.isEmpty()) throw RuntimeException("API key not config")
            if (!SignatureParser.verifyKey(config.apiKey, app.packageName)) throw RuntimeException("Invalid api key.Check the package name again or contact the admin")
            FirebaseAnalyticsUtil.init(app)
            setupAdjust(app, config.isVariantDev, config.adjustConfig)
            setupAppsflyer(app, config.isVariantDev, config.appsflyerConfig)
            setupTiktok(app, config.isVariantDev, config.tiktokConfig)
        }

        // Register Facebook receiver
        setupFacebookReceiver(app)

        // Install dismiss and lifecycle detectors
        AdmobTrackerDismissAdFullScreenManager.install(app)
        AdFullScreenLifecycleDetector.install(app)
        // Registered right after install so it receives full-screen ad lifecycle events from the
        // start.
        AdFullScreenLifecycleDetector.addListener(
            LoadingDialogSafetyNetListener
        )
        AppForegroundTracker.install(app)

        // Log config for tester after a delay
        scope.launch {
            // 10000 ms, that is 10 seconds after start.
            delay(10000)
            logConfigForTester(config)
        }
    }

    /**
     * Skips setup when the config is absent or disabled; otherwise the dev key and the dev-variant
     * flag go to ElrinoAppsflyer along with a fixed true argument.
     */
    private fun setupAppsflyer(app: Application, isVariantDev: Boolean, appsflyerConfig: AppsflyerConfig?) {
        if (appsflyerConfig == null || !appsflyerConfig.enableAppsflyer) {
            Log.i(TAG, "Appsflyer not configured or disabled")
            return
        }
        val elrino = ElrinoAppsflyer.getInstance()
        elrino.init(app, appsflyerConfig.appsflyerDevKey, true, isVariantDev)
    }

    private fun setupTiktok(app: Application, isVariantDev: Boolean, tiktokConfig: TiktokConfig?) {
        if (tiktokConfig == null || !tiktokConfig.enableTiktok) {
            Log.i(TAG, "TikTok not configured or disabled")
            return
        }
        ElrinoTiktok.init(app, tiktokConfig, isVariantDev)
    }

    /**
     * Runs on the IO coroutine after Firebase init; returns early when Adjust is absent or
     * disabled.
     */
    private fun setupAdjust(app: Application, isVariantDev: Boolean, adjustConfig: AdjustConfig?) {
        if (adjustConfig == null || !adjustConfig.enableAdjust) {
            Log.i(TAG, "Adjust not configured or disabled")
            return
        }
        // A dev variant, for example, gives "sandbox", and that string is passed to the Adjust
        // config and also written to messageLog.
        val env = if (isVariantDev) "sandbox" else "production"

        Log.i("Application", "setupAdjust: $env")
        val adjustSdkConfig = com.adjust.sdk.AdjustConfig(app, adjustConfig.getAdjustToken(), env)

        // Read through the stored config, which start filled from the same object passed here; an
        // absent name becomes an empty string.
        val purchaseEventName = config?.adjustConfig?.eventNamePurchase ?: ""
        ElrinoAdjust.eventNamePurchase = purchaseEventName
        // Third-party sharing is reported before initSdk is called.
        val adjustThirdPartySharing = AdjustThirdPartySharing(true)
        Adjust.trackThirdPartySharing(adjustThirdPartySharing)
        adjustSdkConfig.setLogLevel(LogLevel.VERBOSE)
        adjustSdkConfig.enablePreinstallTracking()

        val context = adjustSdkConfig.context
        AperoReferrer.registerGoogleInstallByAdjust(context)
        // Method references route each Adjust callback to the private handlers below; they must be
        // set before initSdk to take effect.
        adjustSdkConfig.setOnAttributionChangedListener(::onAdjustAttributionChanged)
        adjustSdkConfig.setOnEventTrackingSucceededListener(::onAdjustEventSuccess)
        adjustSdkConfig.setOnEventTrackingFailedListener(::onAdjustEventFailure)
        adjustSdkConfig.setOnSessionTrackingSucceededListener(::onAdjustSessionSuccess)
        adjustSdkConfig.setOnSessionTrackingFailedListener(::onAdjustSessionFailure)
        adjustSdkConfig.enableSendingInBackground()

        adjustSdkConfig.setFbAppId(adjustConfig.getFbAppId())

        // Called only after every option and listener above is set on adjustSdkConfig.
        Adjust.initSdk(adjustSdkConfig)
        // Once Adjust resolves its id, logAdjustIdEvent sends it to Firebase as an adjust_id
        // event.
        Adjust.getAdid(::logAdjustIdEvent)
        // Forwards activity resume and pause to Adjust; registered once, since start lets
        // setupAdjust run only once.
        app.registerActivityLifecycleCallbacks(AdjustLifecycleCallbacks())

        // Only records status here; the text is posted on the next Adjust event success or
        // Facebook flush result. Each entry ends with a blank line.
        if (adjustSdkConfig.isValid) {
            messageLog.append(adjustSdkConfig.context.getString(R.string.init_adjust_success)).append("\n\n")
        } else {
            messageLog.append(adjustSdkConfig.context.getString(R.string.init_adjust_fail)).append("\n\n")
        }
        messageLog.append(adjustSdkConfig.context.getString(R.string.adjust_token)).append(adjustConfig.getAdjustToken()).append("\n\n")
        messageLog.append(adjustSdkConfig.context.getString(R.string.adjust_env)).append(env).append("\n\n")
    }

    private fun onAdjustAttributionChanged(attribution: AdjustAttribution) {
        Log.d(ADJUST_TAG, "Attribution callback called!")
        Log.d(ADJUST_TAG, "Attribution onAttributionChanged: ${attribution.jsonResponse}")
        // Attribution is forwarded only after the adid is known, so ElrinoAdjust receives both
        // together.
        Adjust.getAdid { onAdjustAdidResolved(attribution, it) }
    }

    private fun onAdjustAdidResolved(attribution: AdjustAttribution, adid: String) {
        ElrinoAdjust.onTrackingAttribution(attribution, adid)
    }

    private fun onAdjustEventSuccess(eventSuccessResponseData: AdjustEventSuccess) {
        Log.d(ADJUST_TAG, "Event success callback called!")
        Log.d(ADJUST_TAG, "Event success data: ${eventSuccessResponseData.jsonResponse}")
        // Appends each success and posts the whole accumulated log, so the posted text grows with
        // every tracked event.
        messageLog.append(eventSuccessResponseData.toString()).append("\n\n")
        AppUtil.messageInit.postValue(messageLog.toString())
    }

    private fun onAdjustEventFailure(failRes: AdjustEventFailure) {
        Log.d(ADJUST_TAG, "Event failure callback called!")
        Log.d(ADJUST_TAG, "Event failure data: $failRes")
    }

    private fun onAdjustSessionSuccess(eventSuccessResponseData: AdjustSessionSuccess) {
        Log.d(ADJUST_TAG, "Session success callback called!")
        Log.d(ADJUST_TAG, "Session success data: ${eventSuccessResponseData.jsonResponse}")
    }

    private fun onAdjustSessionFailure(failRes: AdjustSessionFailure) {
        Log.d(ADJUST_TAG, "Session failure callback called!")
        Log.d(ADJUST_TAG, "Session failure data: $failRes")
    }

    /**
     * Wraps the adid in a bundle under the key "value" for Firebase.
     */
    private fun logAdjustIdEvent(adid: String) {
        val bundle = Bundle()
        bundle.putString("value", adid)
        FirebaseAnalyticsUtil.logEventTracking("adjust_id", bundle)
    }

    private fun setupFacebookReceiver(app: Application) {
        // The holder lets the callback reach the receiver, which is created after the callback.
        val receiverHolder = Ref.ObjectRef<FacebookBroadcastReceiver?>()
        val callback = FacebookBroadcastReceiver.FacebookBroadcastReceiverCallback { result ->
            if (result == FlushResult.SUCCESS) {
                messageLog.append(app.getString(R.string.init_fb_success)).append("\n\n")
            } else {
                messageLog.append(app.getString(R.string.init_fb_fail)).append("\n\n")
            }
            messageLog.append(app.getString(R.string.fb_ctoken)).append(FacebookSdk.getClientToken()).append("\n\n")
            messageLog.append(app.getString(R.string.fb_appid)).append(FacebookSdk.getApplicationId()).append("\n\n")
            AppUtil.messageInit.postValue(messageLog.toString())
            // Unregisters after the first flush result, so only that one result is added to
            // messageLog.
            receiverHolder.element?.let { LocalBroadcastManager.getInstance(app).unregisterReceiver(it) }
        }
        val receiver = FacebookBroadcastReceiver()
        receiverHolder.element = receiver
        receiver.setFacebookBroadcastReceiver(callback)
        // Local broadcasts only; the receiver reacts to the Facebook SDK's app-events-flushed
        // action.
        LocalBroadcastManager.getInstance(app).registerReceiver(receiver, IntentFilter("com.facebook.sdk.APP_EVENTS_FLUSHED"))
    }

    /**
     * Log config info for tester
     */
    private fun logConfigForTester(adConfig: AperoAdConfig) {
        // Runs in a further coroutine on the same IO scope; each numbered section has its own try
        // so a failure in one still lets the later ones log.
        scope.launch {
            // 1. Ads config
            ForTester.logInfo("FOR_TESTER_CONFIG", "Version Lib Ads: 9.2.2-alpha07")
            ForTester.logInfo("FOR_TESTER_CONFIG", "Target SDK: ${application.applicationInfo?.targetSdkVersion}")

            // 2. Adjust config
            try {
                adConfig.adjustConfig?.let { adjustConfig ->
                    ForTester.logInfo("FOR_TESTER_CONFIG", "Adjust config environment: ${if (adConfig.isVariantDev) "sandbox" else "production"}")
                    ForTester.logInfo("FOR_TESTER_CONFIG", "Adjust config token: ${adjustConfig.adjustToken}")
                    ForTester.logInfo("FOR_TESTER_CONFIG", "Adjust config event name purchase: ${adjustConfig.eventNamePurchase}")
                    ForTester.logInfo("FOR_TESTER_CONFIG", "Adjust config event ad impression: ${adjustConfig.eventAdImpression}")
                }
            } catch (e: Throwable) {
                // Ignored so the remaining config is still logged
            }

            // 3. Appsflyer config
            try {
                adConfig.appsflyerConfig?.let { appsflyerConfig ->
                    ForTester.logInfo("FOR_TESTER_CONFIG", "Appsflyer config enable: ${appsflyerConfig.enableAppsflyer}")
                    ForTester.logInfo("FOR_TESTER_CONFIG", "Appsflyer config event ad impression: ${appsflyerConfig.eventAdImpression}")
                    ForTester.logInfo("FOR_TESTER_CONFIG", "Appsflyer config dev key: ${appsflyerConfig.appsflyerDevKey}")
                }
            } catch (e: Throwable) {
                // Ignored so the remaining config is still logged
            }

            // 4. TikTok config
            try {
                adConfig.tiktokConfig?.let { tiktokConfig ->
                    ForTester.logInfo("FOR_TESTER_CONFIG", "TikTok config enable: ${tiktokConfig.enableTiktok}")
                    ForTester.logInfo("FOR_TESTER_CONFIG", "TikTok config ttAppId: ${tiktokConfig.ttAppId}")
                    ForTester.logInfo("FOR_TESTER_CONFIG", "TikTok config appSecret: ${tiktokConfig.appSecret}")
                }
            } catch (e: Throwable) {
                // Ignored so the remaining config is still logged
            }

            // 5. Facebook config
            try {
                val app = application
                val packageManager = app.packageManager
                // GET_META_DATA is required, otherwise metaData comes back empty.
                val appInfo = packageManager?.getApplicationInfo(
                    app.packageName,
                    PackageManager.GET_META_DATA
                )
                val metaData = appInfo?.metaData

                if (metaData != null) {
                    // Values are read as they appear in the manifest meta-data; a key that is
                    // missing is skipped rather than logged as null.
                    val facebookAppId = metaData.get("com.facebook.sdk.ApplicationId")
                    val facebookClientToken = metaData.get("com.facebook.sdk.ClientToken")

                    if (facebookAppId != null) {
                        ForTester.logInfo("FOR_TESTER_CONFIG", "Facebook App ID: $facebookAppId")
                    }
                    if (facebookClientToken != null) {
                        ForTester.logInfo("FOR_TESTER_CONFIG", "Facebook Client Token: $facebookClientToken")
                    }
                } else {
                    Log.w(TAG, "MetaData is null")
                }
            } catch (e: Throwable) {
                // Ignored; tester logging must not crash the app
            }
        }
    }

    // Internal state
    private val messageLog = StringBuilder("")

    /**
     * Only resume and pause matter to Adjust session tracking; the other lifecycle events are left
     * empty.
     */
    private class AdjustLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityResumed(activity: Activity) {
            Adjust.onResume()
        }

        override fun onActivityPaused(activity: Activity) {
            Adjust.onPause()
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }
}
