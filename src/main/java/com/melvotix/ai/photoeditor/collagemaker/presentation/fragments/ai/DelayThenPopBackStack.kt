/*
 * Waits 100 ms, then pops this fragment's back stack, printing any exception the pop throws.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai

import com.melvotix.ai.photoeditor.collagemaker.core.extensions.safePopBackStack
import kotlinx.coroutines.delay

internal suspend fun ElrinoPromptFragment.delayThenPopBackStack() {
    // The delay sits outside the try, so cancellation here propagates instead of being caught.
    delay(100)
    try {
        this@delayThenPopBackStack.safePopBackStack()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
