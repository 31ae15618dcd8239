/*
 * Returns the view model store of the lazily resolved owner. The first call forces the lazy, and
 * later calls reuse that owner.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.mywork

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
