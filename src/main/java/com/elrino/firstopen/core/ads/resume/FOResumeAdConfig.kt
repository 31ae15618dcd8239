package com.elrino.firstopen.core.ads.resume

import com.ads.control.ads.AdUnits

/** The ad shown when the app comes back to the foreground. */
sealed class FOResumeAdType {
    abstract val adUnits: AdUnits

    data class AppOpenAdResume(override val adUnits: AdUnits) : FOResumeAdType()

    data class InterstitialNativeAdResume(override val adUnits: AdUnits) : FOResumeAdType()
}

/**
 * Both resume ads the app can use; remote config (resume_type) picks one. A null type is not
 * configured.
 */
data class FOResumeAdConfig(
    val appOpenAdResume: FOResumeAdType.AppOpenAdResume?,
    val interstitialNativeAdResume: FOResumeAdType.InterstitialNativeAdResume?,
) {
    val appOpenAd: FOResumeAdType? get() = appOpenAdResume
    val interstitialNativeAd: FOResumeAdType? get() = interstitialNativeAdResume

    fun asString(): String {
        return buildString {
            append("------------------------- AD RESUME CONFIG -------------------------\n")
            append("AppOpenAdResume: ${appOpenAdResume?.adUnits ?: "Not configured"}\n")
            append("InterstitialNativeAdResume: ${interstitialNativeAdResume?.adUnits ?: "Not configured"}\n")
            append("--------------------------------------------------------------------\n")
        }
    }
}
