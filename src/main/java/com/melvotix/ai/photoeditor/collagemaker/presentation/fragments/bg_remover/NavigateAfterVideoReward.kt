/*
 * run clears the shared interstitial ad reference in AdUtils and only then asks the detail
 * fragment to navigate to the given pack.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.bg_remover

import androidx.fragment.app.FragmentActivity

import com.melvotix.ai.photoeditor.collagemaker.core.ads.AdUtils
import com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFramePack

class NavigateAfterVideoReward(
    private val detail: FragmentEraserBGsDetail,
    private val pack: ModelFramePack,
    private val activity: FragmentActivity
) {

    fun run() {
        AdUtils.mInterstitialAd = null
        detail.navigateToNext(pack, activity)
    }
}
