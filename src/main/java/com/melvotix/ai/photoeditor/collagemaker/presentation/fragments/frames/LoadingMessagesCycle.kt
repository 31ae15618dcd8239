/*
 * Shows each loading message once, in list order, three seconds apart; an empty list shows
 * nothing.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames

import kotlinx.coroutines.delay

internal suspend fun FragmentFramesBottom.cycleLoadingMessages() {
    repeat(loadingMessages.size) { index ->
        binding.textLoading.text = loadingMessages[index]
        // Also runs after the last message.
        delay(3000)
    }
}
