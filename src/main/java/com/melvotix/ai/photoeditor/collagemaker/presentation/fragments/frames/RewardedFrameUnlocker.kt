package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames

import androidx.fragment.app.FragmentActivity

import com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFramePack

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Unlocks a frame pack by updating its monetization type to "Free" and then continues on the main thread.
 */
private class RewardedFrameUnlocker(
    private val frames: FragmentFrames,
    private val modelFramePack: ModelFramePack,
    private val activity: FragmentActivity
) {
    private suspend fun unlock() {
        val framesDao = frames.viewModel.framesDao
        framesDao.updateMonetizationList(
            modelFramePack.id,
            "Free"
        )

        // The pack is marked Free before this switch, so unlockFrameOnMain runs only after the
        // update call returns, and its work stays on the main thread.
        withContext(Dispatchers.Main) {
            unlockFrameOnMain(frames, modelFramePack, activity)
        }
    }
}
