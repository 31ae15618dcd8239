/*
 * Resolves the CreationExtras for ViewModel creation: a non-null result from the optional producer
 * wins, then the owner's default extras, and CreationExtras.Empty when the owner offers no
 * defaults.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class CreationExtrasProvider(private val extrasProducer: (() -> CreationExtras)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        if (extras != null) {
            return extras
        }
        val owner = ownerDelegate.value
        val defaultOwner = owner as? HasDefaultViewModelProviderFactory
        return defaultOwner?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
