/*
 * Waits 100 ms, then opens the video preview with the URL and image count stored on
 * FragmentBGRemoverHome's companion.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.bg_remover

import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay

private suspend fun navigateToPreviewAfterDelay(home: FragmentBGRemoverHome) {
    delay(100.milliseconds)
    home.navigateToPreviewVideo(
        FragmentBGRemoverHome.videoUrl, FragmentBGRemoverHome.videoImageCount
    )
}
