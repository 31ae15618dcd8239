/*
 * Finishes a rewarded unlock on the UI side: it enables app-open ads, sets the global rewarded
 * flag, redraws the pack's row and passes the pack to the frame listener.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames

import androidx.fragment.app.FragmentActivity

import com.melvotix.ai.photoeditor.collagemaker.core.ads.ElrinoAds
import com.melvotix.ai.photoeditor.collagemaker.core.common.GlobalValues
import com.melvotix.ai.photoeditor.collagemaker.core.utils.ToastUtils
import com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFramePack

fun showRewardedDialogueUi(
    bottom: FragmentFramesBottom,
    position: Int,
    activity: FragmentActivity,
    modelFramePack: ModelFramePack
) {
    ElrinoAds.enableAppOpenAd()
    GlobalValues.rewardedWatched = true
    // This touches views, so callers switch to the main thread first.
    bottom.mAdapter?.refreshItem(position)
    ToastUtils.showToast(activity, "Template Applied")
    bottom.frameUpdateListener?.onFrameUpdate(
        modelFramePack
    )
}
