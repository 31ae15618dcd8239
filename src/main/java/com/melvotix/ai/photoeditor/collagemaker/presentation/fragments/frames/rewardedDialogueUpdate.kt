/*
 * Marks the pack as Free in the database, then hands off to rewardedAwardNavigation on the main
 * dispatcher.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames

import androidx.fragment.app.FragmentActivity

import com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFramePack

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FragmentFrames.rewardedDialogueUpdate(pack: ModelFramePack, activity: FragmentActivity
) {
    // After this write, later lookups in intersititalAdResolve return the tag Free for this pack.
    viewModel.framesDao.updateMonetizationList(pack.id, "Free")
    withContext(Dispatchers.Main) {
        rewardedAwardNavigation(pack, activity)
    }
}
