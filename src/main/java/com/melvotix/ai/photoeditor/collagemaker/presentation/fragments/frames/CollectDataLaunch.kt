/*
 * Starts a load: clears status views and runs the message loop in this scope.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames

import com.melvotix.ai.photoeditor.collagemaker.core.extensions.hide
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Hides the status views and starts the loading-message job when data starts loading. */
internal fun CoroutineScope.collectDataLaunch(frames: FragmentFrames) {
    hide(frames.binding.loadingAnim)
    hide(frames.binding.noInternetAnim)
    // Stored so the category handler can cancel it when categories arrive.
    frames.loadingTextUpdateJob = launch { frames.loadingMessagesLoop() }
}
