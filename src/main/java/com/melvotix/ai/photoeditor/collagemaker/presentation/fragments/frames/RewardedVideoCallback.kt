/*
 * Handles the rewarded ad's full-screen events. On show it reports an impression. On failure or
 * dismissal it clears the shared ad, reports the dismissal and requests a new rewarded ad.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.melvotix.ai.photoeditor.collagemaker.core.ads.AdUtils
import com.melvotix.ai.photoeditor.collagemaker.core.utils.ToastUtils

class RewardedVideoCallback(private val context: Context, private val activity: FragmentActivity) : FullScreenContentCallback() {
    override fun onAdShowedFullScreenContent() {
        AdUtils.onFullScreenAdImpression()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        AdUtils.rewardedAd = null
        AdUtils.onFullScreenAdDismissed()
        AdUtils.loadRewardedAd(context)
    }

    override fun onAdDismissedFullScreenContent() {
        // A rewarded ad is shown once, so the spent reference is cleared before a replacement is
        // requested.
        AdUtils.rewardedAd = null
        AdUtils.onFullScreenAdDismissed()
        AdUtils.loadRewardedAd(context)
        // Only dismissal shows the unlock toast; a failed show does not.
        ToastUtils.showToast(activity,"Templated Unlocked")
    }
}
