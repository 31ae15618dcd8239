/*
 * Full-screen callback for a rewarded ad. Showing the ad records an impression. Failing to show
 * and being dismissed both drop the used ad from AdUtils, report the dismissal and start loading a
 * fresh rewarded ad.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.bg_remover

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.melvotix.ai.photoeditor.collagemaker.core.ads.AdUtils
import com.melvotix.ai.photoeditor.collagemaker.core.utils.ToastUtils

class RewardedVideoCallback(
    private val context: Context,
    private val activity: FragmentActivity
) : FullScreenContentCallback() {

    override fun onAdShowedFullScreenContent() {
        AdUtils.onFullScreenAdImpression()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        AdUtils.rewardedAd = null
        AdUtils.onFullScreenAdDismissed()
        AdUtils.loadRewardedAd(context)
    }

    override fun onAdDismissedFullScreenContent() {
        AdUtils.rewardedAd = null
        AdUtils.onFullScreenAdDismissed()
        AdUtils.loadRewardedAd(context)
        // Only dismissal shows the unlock toast; a failed show ends without telling the user.
        ToastUtils.showToast(activity, "Templated Unlocked")
    }
}
