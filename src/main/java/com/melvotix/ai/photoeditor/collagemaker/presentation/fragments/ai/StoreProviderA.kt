/*
 * Gives the view model store of the lazily resolved owner, which is created on the first call.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StoreProviderA(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
