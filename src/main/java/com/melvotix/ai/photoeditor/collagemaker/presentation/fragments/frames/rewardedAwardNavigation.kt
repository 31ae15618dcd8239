/*
 * Completes the rewarded flow. It re-enables the app-open ad, sets the global rewardedWatched flag
 * to true, then opens the pack through navigateToNext.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames

import androidx.fragment.app.FragmentActivity

import com.melvotix.ai.photoeditor.collagemaker.core.ads.ElrinoAds
import com.melvotix.ai.photoeditor.collagemaker.core.common.GlobalValues
import com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFramePack

fun FragmentFrames.rewardedAwardNavigation(pack: ModelFramePack, activity: FragmentActivity
) {
    ElrinoAds.enableAppOpenAd()
    GlobalValues.rewardedWatched = true
    navigateToNext(pack, activity)
}
