/*
 * Makes the loading text visible and starts the message cycle in the given scope.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames

import com.melvotix.ai.photoeditor.collagemaker.core.extensions.show
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun FragmentFramesBottom.startLoadingTextUpdates(scope: CoroutineScope) {
    binding.textLoading.show()
    // Storing the job in loadingTextUpdateJob lets other code reach the running cycle to cancel
    // it.
    loadingTextUpdateJob = scope.launch { cycleLoadingMessages() }
}
