package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.stickers

import kotlinx.coroutines.delay

// Shows each loading message in turn, keeping every line on screen for five seconds.
internal suspend fun FragmentStickers.runLoadingTextLoop() {
        // The loop runs once with no wrap-around. After the last message it ends and leaves that
        // text on screen.
        for (index in loadingMessages.indices) {
            binding.textLoading.text = loadingMessages[index]
            delay(5000L)
        }
    }
