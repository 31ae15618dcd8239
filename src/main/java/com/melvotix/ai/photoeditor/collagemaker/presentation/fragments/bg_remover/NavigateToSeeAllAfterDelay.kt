/*
 * Waits 100 ms, then navigates from the home fragment to a see-all screen: the AI list for four
 * specific ids, the frames list for every other id; exceptions are printed, not rethrown.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.bg_remover

import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.delay

/**
 * Delayed navigation to see all frames, or to see all AI items for the AI category ids.
 */
suspend fun FragmentBGRemoverHome.navigateToSeeAllAfterDelay(resourceId: Int) {
    delay(100)
    try {
        if (resourceId == 78888200 || resourceId == 78888201 || resourceId == 8888200 || resourceId == 8888201) {
            // True only for 78888200 and 78888201; 8888200 and 8888201 take the same AI route with
            // false.
            val isHF = resourceId == 78888200 || resourceId == 78888201
            val action = FragmentBGRemoverHomeDirections.actionFragmentFramesHomeToFragmentSeeAllAi(resourceId, isHF)
            findNavController().navigate(action)
        } else {
            // Any other id, for example 8, is passed through unchanged as the frames category.
            val action = FragmentBGRemoverHomeDirections.actionFragmentFramesHomeToFragmentSeeAllFrames(resourceId)
            findNavController().navigate(action)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
