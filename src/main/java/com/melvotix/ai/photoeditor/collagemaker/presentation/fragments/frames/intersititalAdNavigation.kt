/*
 * Routes a frame pack by its monetization tag. The tags Offline, Rewarded and Free all lead to
 * navigateToNext. Any other tag shows an "Unable to use" toast instead.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames

import androidx.fragment.app.FragmentActivity

import com.melvotix.ai.photoeditor.collagemaker.core.common.GlobalValues
import com.melvotix.ai.photoeditor.collagemaker.core.utils.ToastUtils
import com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFramePack

fun FragmentFrames.intersititalAdNavigation(
    tagTitlePack: String,
    pack: ModelFramePack,
    activity: FragmentActivity
) {
    try {
        // Matching is exact and case-sensitive, so a tag such as "free" falls through to the else
        // branch.
        when (tagTitlePack) {
            "Offline" -> {
                if (!GlobalValues.isProVersion) {
                    navigateToNext(pack, activity)
                } else {
                    navigateToNext(pack, activity)
                }
            }

            "Rewarded" -> {
                navigateToNext(pack, activity)
            }
            "Free" -> {
                if (!GlobalValues.isProVersion) {
                    navigateToNext(pack, activity)
                } else {
                    navigateToNext(pack, activity)
                }
            }
            else -> {
                ToastUtils.showToast(activity,"Unable to use")
            }
        }
    } catch (e: Exception) {
        // Exceptions from navigation end here as an error toast and do not reach the caller's
        // coroutine.
        ToastUtils.showErrorToast(activity)
    }
}
