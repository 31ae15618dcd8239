/*
 * Waits 100 ms, then opens the see-all frames screen from the home fragment with a fixed category
 * of 8, ignoring any navigation exception.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.bg_remover

import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.delay

/**
 * Delayed navigation to see all frames.
 */
suspend fun FragmentBGRemoverHome.navigateToSeeAllFramesAfterDelay() {
    delay(100)
    try {
        // Same category the post-removal navigation helper passes.
        val categoryId = 8
        val action = FragmentBGRemoverHomeDirections.actionFragmentFramesHomeToFragmentSeeAllFrames(categoryId)
        findNavController().navigate(action)
    } catch (e: Exception) {
        // Navigation failed, ignore
    }
}
