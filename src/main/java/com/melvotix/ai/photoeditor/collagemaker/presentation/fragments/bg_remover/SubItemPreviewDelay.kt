/*
 * Suspends 100 milliseconds, then calls navigateToPreview on home; cancellation during the wait
 * skips the call.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.bg_remover

import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

class SubItemPreviewDelay(
    private val home: FragmentBGRemoverHome
) {
    suspend fun run() {
        delay(100.milliseconds)
        home.navigateToPreview()
    }
}
