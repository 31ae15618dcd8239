/*
 * Same steps as rewardedAwardNavigation. It re-enables the app-open ad, marks rewardedWatched true
 * and then navigates to the pack.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames

import androidx.fragment.app.FragmentActivity

import com.melvotix.ai.photoeditor.collagemaker.core.ads.ElrinoAds
import com.melvotix.ai.photoeditor.collagemaker.core.common.GlobalValues
import com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFramePack

fun FragmentFrames.rewardedDialogueNavigation(pack: ModelFramePack, activity: FragmentActivity
) {
    ElrinoAds.enableAppOpenAd()
    // The flag is set before navigateToNext, so it is already true when navigation starts.
    GlobalValues.rewardedWatched = true
    navigateToNext(pack, activity)
}
