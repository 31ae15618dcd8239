/*
 * Runs the splash screen on top of a Hilt-generated base splash class. onCreate shows the layout,
 * records which notification opened the app into GlobalValues, and applies the stored or device
 * language. It then starts a coroutine that fetches an auth token and animates the loading bar.
 * The overridden hooks schedule reminder work once remote config arrives, decide demo pro status
 * and the bottom banner, and ask for notification permission on every other pass. The permission
 * dialog's callback resumes a suspended coroutine through the notificationPermissionContinuation
 * field, so the coroutine waits for the user's answer.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.activities.splash

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.ads.control.ads.ElrinoAd
import com.ads.control.billing.AppPurchase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.melvotix.ai.photoeditor.collagemaker.core.MyApplication
import com.melvotix.ai.photoeditor.collagemaker.core.common.Constants
import com.melvotix.ai.photoeditor.collagemaker.core.common.DataStoreManager
import com.melvotix.ai.photoeditor.collagemaker.core.common.GlobalValues
import com.melvotix.ai.photoeditor.collagemaker.core.extensions.hideSystemUISplash
import com.melvotix.ai.photoeditor.collagemaker.core.notificaotn_reminder.LockNotificationWorker
import com.melvotix.ai.photoeditor.collagemaker.core.notificaotn_reminder.ReminderNotificationWorker
import com.melvotix.ai.photoeditor.collagemaker.core.utils.DailyCounterNotification
import com.melvotix.ai.photoeditor.collagemaker.core.utils.FirebaseLogUtils
import com.melvotix.ai.photoeditor.collagemaker.databinding.ActivitySplashBinding
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.OnboardingActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.utils.DemoPrefHelper
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

@AndroidEntryPoint(BaseSplashActivity::class)
class StartActivity : Hilt_StartActivity() {
    private val viewModel: SplashViewModel by viewModels()
    private var binding: ActivitySplashBinding? = null
    /**
     * Holds the resume callback of the single pending permission request; the launcher clears it
     * after one use, so a later result cannot resume the same continuation twice.
     */
    private var notificationPermissionContinuation: ((Boolean) -> Unit)? = null

    /**
     * Read by the system splash keep-on-screen condition: true holds the system splash, and
     * onCreate sets it to false once the layout has been set.
     */
    private var keepSplashOnScreen = true
    /**
     * Logo tap counter; because the check is equality with clickThreshold, only the fifth tap
     * enables the tester message and later taps do nothing.
     */
    private var clickCount = 0
    private val clickThreshold = 5
    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the activity is started; the result is handed to whichever continuation is waiting.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        notificationPermissionContinuation?.invoke(isGranted)
        notificationPermissionContinuation = null
    }

    /**
     * Returns true without a dialog below API 33 or when permission is already granted; otherwise
     * it suspends until the user answers and returns their choice.
     */
    private suspend fun askNotificationPermissionSuspend(): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return true
        if (isNotiEnabled(this)) return true

        return suspendCancellableCoroutine { cont ->
            notificationPermissionContinuation = { granted ->
                cont.resume(granted)
            }
            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    /**
     * POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions count as
     * enabled.
     */
    fun isNotiEnabled(context: Context): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            true
        }
    }

    /**
     * The lock notification first fires one day after it is enqueued and then repeats daily.
     */
    override fun handleRemoteConfig(remoteConfig: FirebaseRemoteConfig) {
        MyApplication.fetchRemoteConfig(remoteConfig)
        Log.d("fetchRemoteConfig", "start")
        ReminderNotificationWorker.scheduleNextReminder(this)
        // The daily lock-screen notification: KEEP leaves the schedule of an earlier start as it is.
        WorkManager.getInstance(this).enqueueUniquePeriodicWork("lock_notification_work", ExistingPeriodicWorkPolicy.KEEP,
            PeriodicWorkRequestBuilder<LockNotificationWorker>(1, TimeUnit.DAYS).setInitialDelay(1, TimeUnit.DAYS).build())
    }

    /**
     * Demo pro access needs both the local tested flag and the remote enableDemoAccount switch;
     * the banner check runs after it, so a demo user counted as pro does not see the banner.
     */
    override fun afterFetchRemote() {
        super.afterFetchRemote()
        if (DemoPrefHelper(this@StartActivity).isTested && MyApplication.enableDemoAccount) {
            GlobalValues.isProVersion = true
        }
        if (MyApplication.isSplashBanner && !GlobalValues.isProVersion) {
            binding?.clbottom?.visibility = View.VISIBLE
        }
    }

    /**
     * The stored flag alternates on each call: with the flag false the user is prompted and the
     * flag becomes true, and the next call only resets it. So launches 1, 3, 5… prompt and 2, 4…
     * skip. The grant result is not used.
     */
    override suspend fun interceptorShowFullScreenAd() {
        super.interceptorShowFullScreenAd()

        if (DailyCounterNotification.isNotificationPermissionShow(this)) {
            // đã xin rồi → LẦN SAU mới xin
            DailyCounterNotification.setNotificationPermissionShow(this, false)

        } else {
            DailyCounterNotification.setNotificationPermissionShow(this, true)

            askNotificationPermissionSuspend()
        }
    }

    /**
     * The user session is initialised before super.onCreate, so it is in place before injection
     * and the base splash logic run.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (application as MyApplication).initUserSession()
        super.onCreate(savedInstanceState)

        installSplashScreen().apply {
            setKeepOnScreenCondition { keepSplashOnScreen }
        }
        val view = ActivitySplashBinding.inflate(layoutInflater)
        binding = view
        setContentView(binding?.root)

        if (intent.getBooleanExtra("notification_tapped", false)) {
            logNotificationEvent()
        }
        this@StartActivity.hideSystemUISplash()
        // Each of these four flags leads to the same handelIntent call, and handelIntent applies
        // its own priority order, so the result depends only on the first flag that is set there.
        if (intent.getBooleanExtra("isLockNoti", false)) {
            handelIntent(intent)
        }
        if (intent.getBooleanExtra("isDailyNoti", false)) {
            handelIntent(intent)
        }
        if (intent.getBooleanExtra("isAbandonNoti", false)) {
            handelIntent(intent)
        }
        if (intent.getBooleanExtra("isChurnNoti", false)) {
            handelIntent(intent)
        }
        // The bar starts at zero; startLoadingProgress fills it to 99.
        binding?.loadingBar?.progress = 0
        binding?.loadingText?.text = "Loading..."
        if (GlobalValues.isProVersion) {
            binding?.adDetails?.setVisibility(View.INVISIBLE)
        }
        keepSplashOnScreen = false
        // Stores the device language first; setLocate then writes the chosen language to the same
        // key.
        saveSystemDefaultLanguage()
        setLocate(this@StartActivity)
        OnboardingActivity.isFromOnboard = false
        GlobalValues.homeSelectedMenu.value = "ai"
        binding?.ivLogo?.setOnClickListener {
            clickCount++
            if (clickCount == clickThreshold) {
                ElrinoAd.getInstance().setShowMessageTester(true)
                Toast.makeText(this, "spam id enabled", Toast.LENGTH_SHORT).show()
            }
        }
        // Progress starts after getAuthToken returns or throws. A thrown exception is printed and
        // the progress still runs, so a token failure does not stop the splash.
        lifecycleScope.launch {
            try {
                viewModel.getAuthToken()
                startLoadingProgress()
            } catch (e: Exception) {
                e.printStackTrace()
                startLoadingProgress()
            }
        }
    }

    private fun logNotificationEvent() {
        FirebaseLogUtils.logEvent("reengagement_noti_click", "user_click_reengagement_noti")
        FirebaseLogUtils.logEvent("home_by_noti", "user view home screen by reengagement noti")
    }

    /**
     * Flags are checked in the order lock, daily, abandon, churn, and only the first true one is
     * applied. An intent with none of them, such as a plain one from onNewIntent, falls through to
     * analytics keyed by the daily counter.
     */
    fun handelIntent(intent: Intent) {
        val isLockNoti = intent.getBooleanExtra("isLockNoti", false)
        val count = intent.getIntExtra("count", 0)
        val isDailyNoti = intent.getBooleanExtra("isDailyNoti", false)
        // Reads the same "count" extra as count, and the daily branch stores it in lockNotiCount
        // as well.
        val totalDays = intent.getIntExtra("count", 0)
        val isAbandonNoti = intent.getBooleanExtra("isAbandonNoti", false)
        val isChurnNoti = intent.getBooleanExtra("isChurnNoti", false)
        if (isLockNoti) {
            GlobalValues.lockNoti = true
            GlobalValues.lockNotiCount = count
        } else if (isDailyNoti) {
            GlobalValues.dailyNoti = true
            GlobalValues.lockNotiCount = totalDays

        } else if (isAbandonNoti) {
            // Opening from the abandon notification cancels any pending work tagged
            // abandon_delayed and clears the editing state.
            val workManager = WorkManager.getInstance(this)
            workManager.cancelAllWorkByTag("abandon_delayed")
            GlobalValues.abondonNoti = true
            MyApplication.editing = false
        } else if (isChurnNoti) {
            GlobalValues.churnNoti = true
        } else {

            // Counter 1 logs remove-background events and 2 logs template events; 0 and every
            // other value log image-to-image events.
            when (DailyCounterNotification.getCounter(this)) {

                0 -> {
                    FirebaseLogUtils.logEvent(
                        "image_to_image_noti_click",
                        "image_to_image_noti_click"
                    )
                    FirebaseLogUtils.logEvent(
                        "image_to_image_by_noti",
                        "user view image to image screen by  image to image noti"
                    )
                }

                1 -> {
                    FirebaseLogUtils.logEvent(
                        "remove_bg_noti_click",
                        "user click remove background noti"
                    )
                    FirebaseLogUtils.logEvent(
                        "remove_bg_by_noti",
                        "user view remove background screen by remove background noti"
                    )
                }

                2 -> {
                    FirebaseLogUtils.logEvent("temp_noti_click", "user click template noti")
                    FirebaseLogUtils.logEvent(
                        "temp_by_noti",
                        "user view template screen by template noti"
                    )
                }

                else -> {
                    FirebaseLogUtils.logEvent(
                        "image_to_image_noti_click",
                        "image_to_image_noti_click"
                    )
                    FirebaseLogUtils.logEvent(
                        "image_to_image_by_noti",
                        "user view image to image screen by  image to image noti"
                    )
                }
            }

        }
    }


    /**
     * 99 steps of 50 ms take at least about 4.95 s, and the bar stops at 99 rather than 100. The
     * loop runs in lifecycleScope, so it stops if the activity is destroyed. Pro users then get
     * the splash-closed signal posted and are marked as purchased in the ad library.
     */
    private suspend fun startLoadingProgress() {
        for (progress in 1..99) {
            delay(50L)
            binding?.loadingBar?.progress = progress
        }
        if (GlobalValues.isProVersion) {
            MyApplication.application?.isAdCloseSplash?.postValue(true)
            AppPurchase.getInstance().setPurchase(true)
        }
    }

    /**
     * Stores only the language code from the device locale, for example "fr".
     */
    private fun saveSystemDefaultLanguage() {
        val systemDefaultLang = Locale.getDefault().language
        dataStoreManager.writeDataStoreValue(Constants.SYSTEM_DEFAULT_LANG, systemDefaultLang)
    }

    /**
     * With no stored choice, the device language is kept if it is in the supported list and
     * otherwise becomes "en": device "vi" stays "vi", device "de" becomes "en". A stored choice is
     * used as it is. The result becomes the JVM default locale and the locale of the base context
     * resources.
     */
    private fun setLocate(activity: Activity) {
        var localeLanguage = Locale.getDefault().language
        dataStoreManager.readDataStoreValue(Constants.IS_LANGUAGE, "") {
            Log.e("Languageset", this.toString())
            // Inside the callback, this is the value read for IS_LANGUAGE, and the empty string
            // stands for no saved choice.
            localeLanguage = if (this == "") {
                if (localeLanguage in listOf(
                        "ar",
                        "ko",
                        "ja",
                        "es",
                        "in",
                        "pt",
                        "fr",
                        "vi",
                        "ru",
                        "tr",
                        "ms",
                        "th",
                        "pl",
                    )
                ) {
                    localeLanguage
                } else {
                    "en"
                }
            } else {
                this
            }
            dataStoreManager.writeDataStoreValue(Constants.SYSTEM_DEFAULT_LANG, localeLanguage)
            val locale = Locale(localeLanguage)
            Locale.setDefault(locale)
            val resources = activity.baseContext.resources
            // A fresh Configuration is used, so only the locale is set on it before it is applied.
            val configuration = Configuration()
            configuration.locale = locale
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
    }

    /**
     * Intents that reach the running activity go to handelIntent without the extra checks used in
     * onCreate.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handelIntent(intent)
    }

    @Inject
    lateinit var dataStoreManager: DataStoreManager

    override fun isAdFullscreenCanOverlap(): Boolean {
        return true
    }

    companion object {
        var isOnboard = false
    }

}
