/*
 * Forwards AdMob paid-ad revenue to the TikTok Business SDK after a one-time, guarded SDK setup.
 * init checks the config, claims the shared sdkInitialized flag and hands off to initSdk. If
 * initSdk throws or its callback reports failure, the flag is cleared so a later init can retry.
 * pushTrackEventAdmob wraps trackAdRevenue, which turns the AdValue, ad unit and AdMob response
 * info into a JSON object and sends it as a TTAdRevenueEvent. Each SDK call sits inside a catch
 * that only logs, so TikTok errors never reach the caller.
 */
package com.ads.control.event

import android.app.Application
import android.util.Log
import com.ads.control.config.TiktokConfig
import com.ads.control.funtion.AdType
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.ResponseInfo
import com.tiktok.TikTokBusinessSdk
import com.tiktok.appevents.base.TTAdRevenueEvent
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.JvmStatic
import org.json.JSONObject

object ElrinoTiktok {

    private const val TAG = "ElrinoTiktok"
    /**
     * Sent as device_ad_mediation_platform on every revenue event.
     */
    private const val MEDIATION_PLATFORM = "admob_sdk"

    /**
     * Best-effort TikTok init. Chỉ App ID + Secret là bắt buộc.
     * Khi `enableTiktok = false` thì bỏ qua, không gọi SDK.
     * Mọi exception khi init chỉ được log ở mức DEBUG và không bị ném ra ngoài.
     */
    @JvmStatic
    fun init(application: Application, config: TiktokConfig, isVariantDev: Boolean = false) {
        if (!config.enableTiktok) {
            Log.i(TAG, "TikTok disabled — skip init")
            return
        }
        if (config.ttAppId.isBlank() || config.appSecret.isBlank()) {
            Log.w(TAG, "TikTok ttAppId or appSecret is blank — skip init")
            return
        }
        // idempotent — chỉ init 1 lần
        if (sdkInitialized.getAndSet(true)) {
            Log.i(TAG, "TikTok SDK already initialized — skip")
            return
        }
        try {
            initSdk(application, config, isVariantDev)
        } catch (t: Throwable) {
            // The flag was already claimed by getAndSet, so it is released here; otherwise any
            // later init call would see it set and skip forever.
            sdkInitialized.set(false)
            Log.d(TAG, "TikTok init skipped: ${t.javaClass.simpleName}: ${t.message}")
        }
    }

    /**
     * The TikTok app id comes from config, and the package name serves as the app id.
     */
    private fun initSdk(application: Application, config: TiktokConfig, isVariantDev: Boolean) {
        val ttConfig = TikTokBusinessSdk.TTConfig(application, config.appSecret).apply {
            setAppId(application.packageName)
            setTTAppId(config.ttAppId)
            // Chỉ gọi disableAutoIapTrack() khi config yêu cầu tắt auto IAP tracking.
            if (config.disableAutoIapTrack) {
                disableAutoIapTrack()
            }
            // Debug mode and DEBUG logging are turned on only for the dev variant.
            if (isVariantDev) {
                openDebugMode()
                setLogLevel(TikTokBusinessSdk.LogLevel.DEBUG)
            }
        }
        // Success starts tracking, and fail clears sdkInitialized so init can be tried again.
        TikTokBusinessSdk.initializeSdk(ttConfig, object : TikTokBusinessSdk.TTInitCallback {
            override fun success() {
                Log.d(TAG, "TikTok SDK initialized")
                // Gọi best-effort trong try/catch để không crash.
                try {
                    TikTokBusinessSdk.startTrack()
                } catch (t: Throwable) {
                    Log.d(TAG, "TikTok startTrack skipped: ${t.message}")
                }
            }

            override fun fail(code: Int, msg: String?) {
                sdkInitialized.set(false)
                Log.e(TAG, "TikTok SDK init failed: code=$code msg=$msg")
            }
        })
    }

    /**
     * Forward ad revenue impression to TikTok SDK.
     * Mọi exception chỉ được log ở mức DEBUG.
     */
    @JvmStatic
    fun pushTrackEventAdmob(
        adValue: AdValue,
        adUnitId: String?,
        responseInfo: ResponseInfo?,
        adType: AdType
    ) {
        try {
            trackAdRevenue(adValue, adUnitId, responseInfo, adType)
        } catch (t: Throwable) {
            Log.d(TAG, "TikTok tracking skipped: ${t.javaClass.simpleName}: ${t.message}")
        }
    }

    private fun trackAdRevenue(
        adValue: AdValue,
        adUnitId: String?,
        responseInfo: ResponseInfo?,
        adType: AdType
    ) {
        // With a null responseInfo, every adapter and mediation field below becomes an empty
        // string.
        val adapter = responseInfo?.loadedAdapterResponseInfo
        val extras = responseInfo?.responseExtras
        val adRevenueData = JSONObject().apply {
            // Passed through unchanged in micros, so 1500 micros of USD, which is $0.0015, is sent
            // as 1500.
            put("value", adValue.valueMicros)
            put("currency_code", adValue.currencyCode ?: "")
            put("precision", adValue.precisionType)
            put("ad_unit_id", adUnitId ?: "")
            put("ad_source_name", adapter?.adSourceName ?: "")
            put("ad_source_id", adapter?.adSourceId ?: "")
            put("ad_source_instance_name", adapter?.adSourceInstanceName ?: "")
            put("ad_source_instance_id", adapter?.adSourceInstanceId ?: "")
            put("mediation_group_name", extras?.getString("mediation_group_name") ?: "")
            put("mediation_ab_test_name", extras?.getString("mediation_ab_test_name") ?: "")
            put("mediation_ab_test_variant", extras?.getString("mediation_ab_test_variant") ?: "")
            put("device_ad_mediation_platform", MEDIATION_PLATFORM)
            put("ad_format", adFormatName(adType))
        }
        val event = TTAdRevenueEvent.newBuilder(adRevenueData).build()
        TikTokBusinessSdk.trackTTEvent(event)
        Log.d(TAG, "Tracked TTAdRevenueEvent: $adRevenueData")
    }

    /**
     * The when is exhaustive over AdType, so adding an enum value breaks compilation until it is
     * mapped here. APP_OPEN is reported as "splash".
     */
    private fun adFormatName(adType: AdType): String = when (adType) {
        AdType.BANNER -> "banner"
        AdType.INTERSTITIAL -> "interstitial"
        AdType.REWARDED -> "rewarded"
        AdType.REWARDED_INTERSTITIAL -> "rewarded interstitial"
        AdType.NATIVE -> "native"
        AdType.APP_OPEN -> "splash"
    }

    /** True khi init TT SDK đã bắt đầu và chưa thất bại. */
    @JvmField
    internal val sdkInitialized = AtomicBoolean(false)
}
