/*
 * Adapts an untyped producer into one that returns a ViewModelStoreOwner.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames

import androidx.lifecycle.ViewModelStoreOwner

class FramesBottomOwnerProducer internal constructor(
    private val ownerProducer: () -> Any
): () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        // The cast throws ClassCastException if the producer returns anything that is not an
        // owner.
        return ownerProducer() as ViewModelStoreOwner
    }
}
