/*
 * Reads the pack's stored monetization tag through framesDao, then switches to the main dispatcher
 * to launch navigation with that tag.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames

import androidx.fragment.app.FragmentActivity

import com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFramePack

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FragmentFrames.intersititalAdResolve(
    pack: ModelFramePack,
    activity: FragmentActivity
) {
    var tagTitlePack = viewModel.framesDao.getMonetizationStatus(pack.id)
    // A pack with no stored tag, where the DAO returns null, is treated as Offline.
    if (tagTitlePack == null) {
        tagTitlePack = "Offline"
    }
    withContext(Dispatchers.Main) {
        intersititalAdLaunch(tagTitlePack, pack, activity)
    }
}
