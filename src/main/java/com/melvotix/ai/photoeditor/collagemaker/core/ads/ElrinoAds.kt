package com.melvotix.ai.photoeditor.collagemaker.core.ads

import android.app.Activity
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
}
