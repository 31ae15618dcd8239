/*
 * Each call forwards to the wrapped producer and returns whichever ViewModelStoreOwner it yields.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.stickers

import androidx.lifecycle.ViewModelStoreOwner

class FragmentStickersViewModelsDefault2(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer()
}
