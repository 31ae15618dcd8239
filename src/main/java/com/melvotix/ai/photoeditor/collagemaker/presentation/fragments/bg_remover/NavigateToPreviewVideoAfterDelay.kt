/*
 * Suspends 100 milliseconds, then opens the video preview using the companion's stored video URL
 * and image count, read after the delay.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.bg_remover

import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

/**
 * Delayed navigation to preview video.
 */
suspend fun FragmentBGRemoverHome.navigateToPreviewVideoAfterDelay() {
    delay(100.milliseconds)
    navigateToPreviewVideo(FragmentBGRemoverHome.videoUrl, FragmentBGRemoverHome.videoImageCount)
}
