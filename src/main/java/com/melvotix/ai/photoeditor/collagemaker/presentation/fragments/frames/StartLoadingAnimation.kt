/*
 * Cycles loadingAnim's text through loadingMessages, three seconds each, and stores the job so
 * renderCategories can cancel it; the last message stays once the list ends.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames

import com.melvotix.ai.photoeditor.collagemaker.core.extensions.hide
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal fun FragmentFrames.startLoadingAnimation(scope: CoroutineScope) {
    binding.loadingAnim.hide()
    binding.noInternetAnim.hide()
    loadingTextUpdateJob = scope.launch {
        loadingMessages.forEach { message ->
            binding.loadingAnim.setText(message)
            delay(3000)
        }
    }
}
