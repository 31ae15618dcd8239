/*
 * Adapts an untyped owner producer into a ViewModelStoreOwner supplier.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames

import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreOwnerProvider(private val ownerProducer: () -> Any?) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        // Calls the producer each time, and a null or non-owner result throws here.
        return ownerProducer() as ViewModelStoreOwner
    }
}
