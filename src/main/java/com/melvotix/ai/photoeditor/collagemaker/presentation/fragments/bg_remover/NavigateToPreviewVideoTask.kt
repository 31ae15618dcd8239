/*
 * Suspends 100 ms, then builds the home-to-preview-video direction from videoUrl and imgCount and
 * navigates home's NavController to it; any exception is printed and dropped.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.bg_remover

import androidx.navigation.fragment.findNavController
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.HomeFragmentDirections
import kotlinx.coroutines.delay

class NavigateToPreviewVideoTask(
    private val videoUrl: String,
    private val imgCount: Int,
    private val home: FragmentBGRemoverHome
) {
    suspend fun run() {
        delay(100)
        try {
            val dir = HomeFragmentDirections.actionHomeFragmentToFragmentPreviewVideo(
                videoUrl, imgCount
            )
            home.findNavController().navigate(dir)
        } catch (e: Exception) {
            // Failures are logged to stderr rather than rethrown.
            e.printStackTrace()
        }
    }
}
