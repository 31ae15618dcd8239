/*
 * Supplies the ViewModelStore of a lazily resolved owner, so the owner is resolved on the first
 * invoke rather than at construction.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.elrino_image_to_video

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ElrinoVideoPromptFragmentViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
