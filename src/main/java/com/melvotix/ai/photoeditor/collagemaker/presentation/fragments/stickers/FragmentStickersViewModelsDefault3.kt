/*
 * Reads the lazy owner, creating it on first use, and returns its ViewModelStore on every call.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.stickers

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class FragmentStickersViewModelsDefault3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke() = ownerDelegate.value.viewModelStore
}
