/*
 * Wraps an owner producer without caching: each invoke calls the wrapped function again and
 * returns whatever owner it gives.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.mywork

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducer(
    private val ownerProducer: Function0<ViewModelStoreOwner>
) : Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
