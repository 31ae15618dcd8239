/*
 * Supplies the ViewModelStore of a lazily resolved owner, so the owner is looked up only when a
 * store is first requested.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
