/*
 * Starts intersititalAdNavigation in a coroutine on the fragment's lifecycle scope.
 * intersititalAdResolve calls it from inside a main-dispatcher block.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFramePack

import kotlinx.coroutines.launch

fun FragmentFrames.intersititalAdLaunch(
    tagTitlePack: String,
    pack: ModelFramePack,
    activity: FragmentActivity
) {
    lifecycleScope.launch {
        intersititalAdNavigation(tagTitlePack, pack, activity)
    }
}
