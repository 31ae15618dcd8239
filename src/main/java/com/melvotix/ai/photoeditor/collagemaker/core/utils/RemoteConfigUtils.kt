/*
 * Reads feature flags, ad-layout switches and backend domains from Firebase Remote Config, using
 * local defaults until a fetch activates newer values. Every getter and both fetch paths share the
 * lazy remoteConfig instance. Domains reach MyApplication through applyApiDomains.
 * startApiDomainsFetch launches at most one fetch for them, and ensureApiDomainsFetched may block
 * a background thread briefly on that fetch. Getters read the active value on each access, so they
 * change once a fetch activates.
 */
package com.melvotix.ai.photoeditor.collagemaker.core.utils

import android.os.Looper
import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.melvotix.ai.photoeditor.collagemaker.core.MyApplication
import java.util.concurrent.TimeUnit

object RemoteConfigUtils {
    const val SPLASH_AD = "splash_ad"
    const val API_DOMAIN = "api_domain"
    const val ASSET_API_DOMAIN = "terafort_asset_api_domain"
    const val CREDIT_SYSTEM_DOMAIN = "terafort_gen_credit_api_domain"
    const val VIDEO_API_DOMAIN = "video_api_domain"
    const val AD_SDK_CHOICE = "ad_sdk_choice"
    const val SHOW_AI_CREATOR = "show_ai_creator"
    const val SHOW_ON_BOARDING = "show_on_boarding"
    const val NATIVE_LAYOUT = "native_layout"
    /**
     * Uses the same key as NATIVE_LAYOUT, so DEFAULTS holds one entry for both. The
     * nativeLayoutDefault getter returns this key string itself, not a remote value.
     */
    const val NATIVE_LAYOUT_DEFAULT = "native_layout"
    const val NATIVE_LAYOUT_DEFAULT_META = "meta_only"
    const val NATIVE_FULL_SCREEN_LAYOUT = "native_full_sce_layout"
    const val FO_NATIVE_LANGUAGE_1 = "fo_native_language_1"
    const val FO_HF_NATIVE_LANGUAGE_1 = "fo_hf_native_language_1"
    const val FO_NATIVE_LANGUAGE_2 = "fo_native_language_2"
    const val FO_HF_NATIVE_LANGUAGE_2 = "fo_hf_native_language_2"
    const val FO_NATIVE_ONBOARDING_1 = "fo_native_onboarding1"
    const val FO_HF_NATIVE_ONBOARDING_1 = "fo_hf_native_onboarding1"
    const val FO_NATIVE_FULL_SCR_1 = "fo_native_full_scr1"
    const val FO_HF_NATIVE_FULL_SCR_1 = "fo_hf_native_full_scr1"
    const val FO_NATIVE_FULL_SCR_2 = "fo_native_full_scr2"
    const val FO_HF_NATIVE_FULL_SCR_2 = "fo_hf_native_full_scr2"
    const val FO_ENABLE_AUTO_NEXT_FULL_SCR = "fo_enable_auto_next_full_scr"
    const val FO_TIME_AUTO_NEXT_FULL_SCR = "fo_time_auto_next_full_scr"
    const val FO_NATIVE_ONBOARDING_3 = "fo_native_onboarding3"
    const val FO_FLOW_UNINSTALL = "fo_flow_uninstall"
    const val NATIVE_INLINE_GALLERY = "native_inline_gallery"
    const val NATIVE_RESULT = "native_result"

    private const val TAG = "RemoteConfigUtils"
    /**
     * Upper bound on how long ensureApiDomainsFetched waits on a background thread before it keeps
     * whatever MyApplication already holds.
     */
    private const val API_DOMAIN_FETCH_TIMEOUT_SECONDS = 5L

    /**
     * Served before any fetch activates and for keys the fetched config lacks. The four domain
     * keys have no entry here, so their getString result is empty until a fetch delivers them.
     */
    private val DEFAULTS = hashMapOf(
        SHOW_AI_CREATOR to true,
        SHOW_ON_BOARDING to true,
        SPLASH_AD to true,
        AD_SDK_CHOICE to "admob",
        NATIVE_LAYOUT to "full_layout_admob",
        NATIVE_LAYOUT_DEFAULT to "full_layout_admob",
        NATIVE_LAYOUT_DEFAULT_META to "meta_only",
        NATIVE_FULL_SCREEN_LAYOUT to "full_layout_admob",
        FO_TIME_AUTO_NEXT_FULL_SCR to 3000,
        FO_NATIVE_LANGUAGE_1 to true,
        FO_HF_NATIVE_LANGUAGE_1 to false,
        FO_NATIVE_LANGUAGE_2 to true,
        FO_HF_NATIVE_LANGUAGE_2 to false,
        FO_NATIVE_ONBOARDING_1 to true,
        FO_HF_NATIVE_ONBOARDING_1 to false,
        FO_NATIVE_FULL_SCR_1 to true,
        FO_HF_NATIVE_FULL_SCR_1 to false,
        FO_NATIVE_FULL_SCR_2 to true,
        FO_HF_NATIVE_FULL_SCR_2 to false,
        FO_ENABLE_AUTO_NEXT_FULL_SCR to true,
        FO_NATIVE_ONBOARDING_3 to true,
        FO_FLOW_UNINSTALL to true,
        NATIVE_INLINE_GALLERY to true,
        NATIVE_RESULT to true,
    )

    /**
     * Settings and defaults are applied asynchronously and not awaited. The 7200-second minimum
     * interval means fetches within two hours of the last one serve cached values.
     */
    val remoteConfig by lazy {
        Firebase.remoteConfig.apply {
            setConfigSettingsAsync(remoteConfigSettings {
                minimumFetchIntervalInSeconds = 7200
            })
            setDefaultsAsync(DEFAULTS)
        }
    }

    private val apiDomainsLock = Any()
    /**
     * Set once and never cleared, so startApiDomainsFetch starts a single domain fetch per
     * process.
     */
    private var apiDomainsFetchTask: Task<Boolean>? = null
    /**
     * Written outside the lock at the end of ensureApiDomainsFetched, so volatile keeps it visible
     * across threads. It stays false after a main-thread call, so a later call can still wait for
     * the fetch.
     */
    @Volatile
    private var apiDomainsReady = false

    /**
     * Independent of the domain fetch. onComplete runs on success and failure alike, so callers
     * continue with cached or default values.
     */
    fun fetchRemoteConfig(onComplete: (() -> Unit)? = null) {
        remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                Log.d(TAG, "Remote Config successfully fetched and activated")
            } else {
                Log.e(TAG, "Failed to fetch remote config values")
            }
            onComplete?.invoke()
        }
    }

    fun startApiDomainsFetch() {
        synchronized(apiDomainsLock) {
            if (apiDomainsFetchTask != null) return
            // Applied before fetching, so values activated by an earlier launch reach
            // MyApplication without waiting on the network.
            applyApiDomains(remoteConfig)
            // addOnCompleteListener returns the fetch task itself, so awaiting it waits for the
            // fetch, not for this listener.
            apiDomainsFetchTask = remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    Log.d(TAG, "API domain remote keys fetched")
                } else {
                    Log.e(TAG, "Failed to fetch API domain remote keys")
                }
                // On failure this reapplies whatever values are already active.
                applyApiDomains(remoteConfig)
            }
        }
    }

    fun ensureApiDomainsFetched() {
        synchronized(apiDomainsLock) {
            applyApiDomains(remoteConfig)
            if (apiDomainsReady) return
            // If all four domains are already non-blank, for example from a cached activation, the
            // caller proceeds at once while the fetch refreshes them in the background.
            if (hasApiDomains()) {
                apiDomainsReady = true
                startApiDomainsFetch()
                return
            }
            startApiDomainsFetch()
        }

        // Tasks.await throws on the main thread, so the main thread returns without waiting and
        // leaves apiDomainsReady false.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Log.w(TAG, "API domain fetch cannot block the main thread; using cached/default values")
            return
        }

        try {
            // Read under the lock because startApiDomainsFetch may write it from another thread.
            val task = synchronized(apiDomainsLock) { apiDomainsFetchTask }
            task?.let {
                Tasks.await(it, API_DOMAIN_FETCH_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            }
        } catch (e: Exception) {
            Log.e(TAG, "API domain fetch timed out or failed, using cached/default values", e)
        }
        // The completion listener may not have run when await returns, so the values are applied
        // here before the flag is set.
        applyApiDomains(remoteConfig)
        apiDomainsReady = true
    }

    /**
     * Copies only non-blank values. For example, a blank api_domain with apiDomain already set
     * leaves apiDomain unchanged.
     */
    private fun applyApiDomains(config: FirebaseRemoteConfig) {
        val assetApiDomain = config.getString(ASSET_API_DOMAIN)
        val creditSystemDomain = config.getString(CREDIT_SYSTEM_DOMAIN)
        val apiDomain = config.getString(API_DOMAIN)
        val videoApiDomain = config.getString(VIDEO_API_DOMAIN)

        if (assetApiDomain.isNotBlank()) {
            MyApplication.assetApiDomain = assetApiDomain
        }
        if (creditSystemDomain.isNotBlank()) {
            MyApplication.creditSystemDomain = creditSystemDomain
        }
        if (apiDomain.isNotBlank()) {
            MyApplication.apiDomain = apiDomain
        }
        if (videoApiDomain.isNotBlank()) {
            MyApplication.imageToVideoDomain = videoApiDomain
        }

        Log.d(
            TAG,
            "API domains: asset=${MyApplication.assetApiDomain}, credit=${MyApplication.creditSystemDomain}, api=${MyApplication.apiDomain}, video=${MyApplication.imageToVideoDomain}"
        )
    }

    /**
     * True only when all four domains are non-blank. A single blank one makes
     * ensureApiDomainsFetched wait for the fetch on a background thread.
     */
    private fun hasApiDomains(): Boolean {
        return MyApplication.assetApiDomain.isNotBlank() &&
            MyApplication.creditSystemDomain.isNotBlank() &&
            MyApplication.apiDomain.isNotBlank() &&
            MyApplication.imageToVideoDomain.isNotBlank()
    }

    val showAiCreator: Boolean
        get() = remoteConfig.getBoolean(SHOW_AI_CREATOR)

    val showOnBoarding: Boolean
        get() = remoteConfig.getBoolean(SHOW_ON_BOARDING)

    val splashAd: Boolean
        get() = remoteConfig.getBoolean(SPLASH_AD)

    val adSdkChoice: String
        get() = remoteConfig.getString(AD_SDK_CHOICE)

    val nativeLayout: String
        get() = remoteConfig.getString(NATIVE_LAYOUT)

    val nativeLayoutDefault: String
        get() = NATIVE_LAYOUT_DEFAULT

    val nativeLayoutDefaultMeta: String
        get() = NATIVE_LAYOUT_DEFAULT_META

    val nativeFullScreenLayout: String
        get() = remoteConfig.getString(NATIVE_FULL_SCREEN_LAYOUT)

    val foNativeLanguage1: Boolean
        get() = remoteConfig.getBoolean(FO_NATIVE_LANGUAGE_1)

    val foHfNativeLanguage1: Boolean
        get() = remoteConfig.getBoolean(FO_HF_NATIVE_LANGUAGE_1)

    val foNativeLanguage2: Boolean
        get() = remoteConfig.getBoolean(FO_NATIVE_LANGUAGE_2)

    val foHfNativeLanguage2: Boolean
        get() = remoteConfig.getBoolean(FO_HF_NATIVE_LANGUAGE_2)

    val foNativeOnboarding1: Boolean
        get() = remoteConfig.getBoolean(FO_NATIVE_ONBOARDING_1)

    val foHfNativeOnboarding1: Boolean
        get() = remoteConfig.getBoolean(FO_HF_NATIVE_ONBOARDING_1)

    val foNativeFullScr1: Boolean
        get() = remoteConfig.getBoolean(FO_NATIVE_FULL_SCR_1)

    val foHfNativeFullScr1: Boolean
        get() = remoteConfig.getBoolean(FO_HF_NATIVE_FULL_SCR_1)

    val foNativeFullScr2: Boolean
        get() = remoteConfig.getBoolean(FO_NATIVE_FULL_SCR_2)

    val foHfNativeFullScr2: Boolean
        get() = remoteConfig.getBoolean(FO_HF_NATIVE_FULL_SCR_2)

    val foEnableAutoNextFullScr: Boolean
        get() = remoteConfig.getBoolean(FO_ENABLE_AUTO_NEXT_FULL_SCR)

    /**
     * Read with getLong; before a fetch activates, this yields 3000 from DEFAULTS.
     */
    val foTimeAutoNextFullScr: Long
        get() = remoteConfig.getLong(FO_TIME_AUTO_NEXT_FULL_SCR)

    val foNativeOnboarding3: Boolean
        get() = remoteConfig.getBoolean(FO_NATIVE_ONBOARDING_3)

    val nativeInlineGallery: Boolean
        get() = remoteConfig.getBoolean(NATIVE_INLINE_GALLERY)

    val nativeResult: Boolean
        get() = remoteConfig.getBoolean(NATIVE_RESULT)
}
