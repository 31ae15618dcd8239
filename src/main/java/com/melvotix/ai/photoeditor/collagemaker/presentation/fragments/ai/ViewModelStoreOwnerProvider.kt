/*
 * Adapts an owner-producing lambda to a function type; each call reruns the producer.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer()
}
