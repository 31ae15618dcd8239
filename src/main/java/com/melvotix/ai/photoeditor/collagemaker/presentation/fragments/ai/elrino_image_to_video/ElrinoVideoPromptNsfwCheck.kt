package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.elrino_image_to_video

import androidx.fragment.app.FragmentActivity

/**
 * Runs NSFW check via [ElrinoQwenViewModel.checkIfNsfw] for the given image path.
 * Suspend function; call from a coroutine (e.g. in [ElrinoVideoPromptFragment.runSequentialNsfwCheck]).
 *
 * @param activity FragmentActivity used to run NSFW check
 * @param path Image path to check
 * @return true if NSFW content is detected, false otherwise
 */
class ElrinoVideoPromptNsfwCheck(
    private val fragment: ElrinoVideoPromptFragment,
    private val activity: FragmentActivity,
    private val path: String
) {

    /**
     * Returns the checkIfNsfw result unchanged. Each instance checks only the single path given at
     * construction.
     */
    suspend fun check(): Boolean {
        return fragment.qwenViewModel.checkIfNsfw(activity, path)
    }
}
