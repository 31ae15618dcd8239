/*
 * Returns the ViewModelStore of the lazily resolved owner, so ViewModels created through it live
 * in and share that owner's store.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val owner = ownerDelegate.value
        return owner.viewModelStore
    }
}
