package com.melvotix.ai.photoeditor.collagemaker.core.ads

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.ads.control.ads.ElrinoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApNativeAd
import com.ads.control.helper.adnative.NativeAdConfig
import com.ads.control.helper.adnative.NativeAdHelper
import com.ads.control.helper.adnative.highfloor.NativeAdHighFloorConfig
import com.ads.control.admob.AppOpenManager

/**
 * The app's entry to the ad library. Screens turn the app-open (resume) ad off while their own
 * dialogs or full-screen flows are up, and back on when they end.
 */
object ElrinoAds {

    fun enableAppOpenAd() {
        AppOpenManager.getInstance().enableAppResume()
    }

    fun disableAppOpenAd() {
        AppOpenManager.getInstance().disableAppResume()
    }

    /**
     * Preloads the rewarded ad: the high-floor unit first when given (non-blank), the default unit
     * otherwise. The ad library's rewarded ads are not in this build, so nothing is loaded.
     */
    fun loadReward(activity: Activity, rewardAdIdHF: String, rewardAdIdDefault: String) {
    }

    /**
     * True when a rewarded ad of either unit is loaded; never here (see loadReward).
     */
    fun isRewardGenAdReady(rewardAdIdHF: String, rewardAdIdDefault: String): Boolean {
        return false
    }

    /**
     * Shows the loaded rewarded ad: onReward when the user earned it, onAdFail when none could be
     * shown, onAdClosed when it was closed. With no ad loaded, onAdFail is called at once.
     */
    fun showRewardGenAd(
        activity: Activity,
        rewardAdIdHF: String,
        rewardAdIdDefault: String,
        onReward: () -> Unit,
        onAdFail: () -> Unit,
        onAdClosed: () -> Unit
    ) {
        if (!isRewardGenAdReady(rewardAdIdHF, rewardAdIdDefault)) {
            onAdFail()
        }
    }

    /** Keeps the app-open (resume) ad off while this screen is in front. */
    fun checkAndDisableAppOpenAd(activity: Activity) {
        AppOpenManager.getInstance().disableAppResumeWithActivity(activity.javaClass)
    }

    /** Preloads the rewarded ad that the reminder notification offers; same units as loadReward. */
    fun loadRewardForNoti(activity: Activity, rewardAdIdHF: String, rewardAdIdDefault: String) {
        loadReward(activity, rewardAdIdHF, rewardAdIdDefault)
    }

    /**
     * Shows the rewarded ad and calls onReward when the user earned it. With no ad loaded (always
     * here) nothing is shown and no reward is given.
     */
    fun showReward(
        context: Context?,
        rewardAdIdHF: String,
        rewardAdIdDefault: String,
        reloadAfterShow: Boolean,
        onReward: () -> Unit
    ) {
        val activity = context as? Activity ?: return
        showRewardGenAd(activity, rewardAdIdHF, rewardAdIdDefault, onReward, {}, {})
    }

    /** A native ad helper for the normal unit; its layout is the layout resource named tagLayout. */
    fun initNativeAdsNormal(
        activity: FragmentActivity,
        adNative: String,
        isEnabled: Boolean,
        tagLayout: String
    ): NativeAdHelper {
        val config = NativeAdConfig(adNative, isEnabled, true, layoutOf(activity, tagLayout))
        return NativeAdHelper(activity, activity, config)
    }

    /**
     * A native ad helper for the high-floor unit (falling back to the normal unit); onResult is
     * told whether an ad loaded.
     */
    fun initNativeAdsHighPriority(
        activity: FragmentActivity,
        adNative: String,
        adNativeHighPriority: String,
        isEnabled: Boolean,
        tagLayout: String,
        onResult: (Boolean) -> Unit
    ): NativeAdHelper {
        val config = NativeAdHighFloorConfig(
            adNativeHighPriority, adNative, isEnabled, true, layoutOf(activity, tagLayout)
        )
        val helper = NativeAdHelper(activity, activity, config)
        helper.registerAdListener(object : ElrinoAdCallback() {
            override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
                onResult(true)
            }

            override fun onAdFailedToLoad(adError: ApAdError?) {
                onResult(false)
            }
        })
        return helper
    }

    private fun layoutOf(context: Context, name: String): Int =
        context.resources.getIdentifier(name, "layout", context.packageName)
}
