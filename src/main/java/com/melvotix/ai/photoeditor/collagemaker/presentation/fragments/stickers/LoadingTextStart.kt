/*
 * Shows the loading label and runs the message loop in the given scope, keeping its job so it can
 * be cancelled once stickers load.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.stickers

import com.melvotix.ai.photoeditor.collagemaker.core.extensions.show
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun FragmentStickers.startLoadingTextUpdate(scope: CoroutineScope) {
    binding.textLoading.show()
    loadingTextUpdateJob = scope.launch {
        runLoadingTextLoop()
    }
}
