/*
 * Picks view model creation extras from a three-step fallback chain.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class FramesBottomCreationExtrasProducer internal constructor(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
): () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A given producer's result is always used. Only when no producer is given does the chain
        // try the owner's default extras, and after that CreationExtras.Empty.
        return extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
