/*
 * Calls updateMonetizationList with the pack's id and "Free" on the caller's coroutine context,
 * then switches to the main dispatcher to run showUnlockedFrame for the same pack.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.bg_remover

import androidx.fragment.app.FragmentActivity
import com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFramePack
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun unlockFramePackAfterReward(fragment: FragmentEraserBGsDetail, packModel: ModelFramePack, activity: FragmentActivity) {
    fragment.viewModel.framesDao.updateMonetizationList(packModel.id, "Free")
    withContext(Dispatchers.Main) { showUnlockedFrame(fragment, packModel, activity) }
}
