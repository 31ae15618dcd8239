/*
 * Calls ownerProducer on every invoke, so each call may yield a different owner.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProviderB(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
