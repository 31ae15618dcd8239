/*
 * Gates a tapped frame pack on its tag: allowed packs go to the bottom sheet's navigation, and any
 * other tag gets a toast.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames

import androidx.fragment.app.FragmentActivity

import com.melvotix.ai.photoeditor.collagemaker.core.utils.ToastUtils
import com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFramePack

fun onFrameClick(
    tagTitlePack: String,
    bottom: FragmentFramesBottom,
    it: ModelFramePack,
    activity: FragmentActivity
) {
    try {
        // Matching is exact and case-sensitive, so any other tag shows "Unable to use".
        when (tagTitlePack) {
            "Rewarded", "Free", "Offline" -> {
                bottom.navigateToNext(it, activity)
            }
            else -> {
                ToastUtils.showToast(activity, "Unable to use")
            }
        }
    } catch (e: Exception) {
        // A failure during navigation ends in an error toast.
        ToastUtils.showErrorToast(activity)
    }

}
