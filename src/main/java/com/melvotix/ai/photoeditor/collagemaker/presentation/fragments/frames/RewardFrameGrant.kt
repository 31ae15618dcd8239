/*
 * Marks a frame pack as "Free" through the frames DAO, then switches to the main dispatcher to
 * apply the frame at the clicked position.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames

import androidx.fragment.app.FragmentActivity
import com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFramePack
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun FragmentFramesBottom.grantRewardedFrame(
    modelItem: ModelFramePack,
    clickedPosition: Int,
    activity: FragmentActivity
) {
    // Runs on the caller's dispatcher and finishes before the UI step starts.
    viewModel.framesDao.updateMonetizationList(modelItem.id, "Free")

    // Refresh the UI on the main thread with the unlocked frame
    withContext(Dispatchers.Main) {
        applyRewardedFrame(clickedPosition, activity, modelItem)
    }
}
