/*
 * Applies a pack once a rewarded video pays out: it sets the rewarded flag, redraws the pack's row
 * and passes the pack to the frame listener.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames

import androidx.fragment.app.FragmentActivity

import com.melvotix.ai.photoeditor.collagemaker.core.ads.AdUtils
import com.melvotix.ai.photoeditor.collagemaker.core.common.GlobalValues
import com.melvotix.ai.photoeditor.collagemaker.core.utils.ToastUtils
import com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFramePack

fun rewardedVideoReward(
    bottom: FragmentFramesBottom,
    position: Int,
    activity: FragmentActivity,
    modelFramePack: ModelFramePack
) {
    GlobalValues.rewardedWatched = true
    // Unlike showRewardedDialogue, it leaves app-open ads alone and clears AdUtils.mInterstitialAd
    // instead.
    AdUtils.mInterstitialAd = null

    bottom.mAdapter?.refreshItem(position)

    ToastUtils.showToast(activity, "Template Applied")
    bottom.frameUpdateListener?.onFrameUpdate(
        modelFramePack
    )
}
