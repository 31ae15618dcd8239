/*
 * Supplies the ViewModelStore of an owner that is resolved lazily.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class FramesBottomViewModelStoreProducer internal constructor(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
): () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Reading value here resolves the lazy owner on first use, so no owner is looked up until
        // a store is requested.
        return ownerDelegate.value.viewModelStore
    }
}
