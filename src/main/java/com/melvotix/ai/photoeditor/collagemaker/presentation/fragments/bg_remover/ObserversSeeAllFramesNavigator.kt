/*
 * Suspends 100 ms, then navigates home's NavController along the see-all-frames direction built
 * with argument 8, silently swallowing any exception from building the direction or navigating.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.bg_remover

import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.delay

class ObserversSeeAllFramesNavigator(
    private val home: FragmentBGRemoverHome
) {
    suspend fun run() {
        delay(100)
        try {
            val dir = FragmentBGRemoverHomeDirections.actionFragmentFramesHomeToFragmentSeeAllFrames(8)
            home.findNavController().navigate(dir)
        } catch (_: Exception) {
        }
    }
}
