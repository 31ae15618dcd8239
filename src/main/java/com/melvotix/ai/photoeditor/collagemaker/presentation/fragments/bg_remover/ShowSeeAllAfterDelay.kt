/*
 * Waits 100 ms, then navigates to a see-all list based on the category id: the four listed ids
 * open the AI list, and any other id opens the frames list.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.bg_remover

import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.delay

private suspend fun showSeeAllAfterDelay(
    catId: Int,
    home: FragmentBGRemoverHome
) {
    delay(100)
    try {
        // AI categories open the AI list; 78888200 and 78888201 are "my creation" categories
        if (catId == 78888200 || catId == 78888201 ||
            catId == 8888200 || catId == 8888201) {
            // Only the first two ids set isVideo, so 8888200 and 8888201 open the AI list with
            // isVideo false.
            val isMyCreationCat = (catId == 78888200 || catId == 78888201)
            val action = FragmentBGRemoverHomeDirections.actionFragmentFramesHomeToFragmentSeeAllAi(
                selectedCtg = catId,
                isVideo = isMyCreationCat
            )
            home.findNavController().navigate(action)
        } else {
            // Other categories open the frames list
            val action = FragmentBGRemoverHomeDirections.actionFragmentFramesHomeToFragmentSeeAllFrames(
                selectedCtg = catId
            )
            home.findNavController().navigate(action)
        }
    } catch (e: Exception) {
        // Exceptions from navigation are printed and not rethrown.
        e.printStackTrace()
    }
}
