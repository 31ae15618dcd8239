package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.elrino_image_to_video

import com.melvotix.ai.photoeditor.collagemaker.core.extensions.safePopBackStack

import kotlinx.coroutines.delay

/**
 * Pops back stack once from [ElrinoVideoPromptFragment] after a short delay using [safePopBackStack].
 */
class ElrinoVideoPromptPopBackStack(
    private val fragment: ElrinoVideoPromptFragment
) {
    /**
     * Waits 100 ms, then pops. Exceptions from safePopBackStack are printed and swallowed, so the
     * caller keeps running.
     */
    suspend fun run() {
        delay(100)
        try {
            fragment.safePopBackStack()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
