/*
 * run re-enables app-open ads first and then has the detail fragment navigate to the chosen pack
 * through navigateToNext.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.bg_remover

import androidx.fragment.app.FragmentActivity

import com.melvotix.ai.photoeditor.collagemaker.core.ads.ElrinoAds
import com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFramePack

class NavigateAfterDialogue(
    private val detail: FragmentEraserBGsDetail,
    private val pack: ModelFramePack,
    private val activity: FragmentActivity
) {

    fun run() {
        ElrinoAds.enableAppOpenAd()
        detail.navigateToNext(pack, activity)
    }
}
