/*
 * Marks a pack Free in the frames database, then applies it on the UI through
 * showRewardedDialogueUi.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames

import androidx.fragment.app.FragmentActivity

import com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFramePack

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun showRewardedDialogueWork(
    bottom: FragmentFramesBottom,
    modelFramePack: ModelFramePack,
    position: Int,
    activity: FragmentActivity
) {
    // This runs on the caller's dispatcher and finishes before the UI step, so the Free update is
    // done before the row is refreshed.
    bottom.viewModel.framesDao
        .updateMonetizationList(modelFramePack.id, "Free")

    // UI updates run on the main thread
    withContext(Dispatchers.Main) {
        showRewardedDialogueUi(bottom, position, activity, modelFramePack)
    }
}
