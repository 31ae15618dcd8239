/*
 * Shows each loading message in turn for three seconds, stopping on the last one.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames

import kotlinx.coroutines.delay

internal suspend fun FragmentFrames.loadingMessagesLoop() {
    for (i in loadingMessages.indices) {
        binding.loadingAnim.text = loadingMessages[i]
        delay(3000)
    }
}
