/*
 * Unlocks a pack permanently. run rewrites the pack's monetization value to "Free" through the
 * fragment's FramesDao, then switches to the main dispatcher to re-enable app-open ads and
 * navigate.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.bg_remover

import androidx.fragment.app.FragmentActivity

import com.melvotix.ai.photoeditor.collagemaker.core.ads.ElrinoAds
import com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFramePack

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RewardedDialogueUnlock(
    private val detail: FragmentEraserBGsDetail,
    private val pack: ModelFramePack,
    private val activity: FragmentActivity
) {

    suspend fun run() {
        val mFramesDao = detail.viewModel.framesDao
        mFramesDao.updateMonetizationList(pack.id, "Free")
        // This block runs only after the database write returns, so if the write throws, no
        // navigation happens.
        withContext(Dispatchers.Main) {
            ElrinoAds.enableAppOpenAd()
            detail.navigateToNext(pack, activity)
        }
    }
}
