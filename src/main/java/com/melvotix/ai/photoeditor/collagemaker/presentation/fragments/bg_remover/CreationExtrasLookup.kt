/*
 * Supplies CreationExtras for ViewModel creation. It uses the producer's result when that is
 * non-null, else the lazily resolved owner's default extras if the owner offers them, else
 * CreationExtras.Empty.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.bg_remover

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasLookup(private val extrasProducer: (() -> CreationExtras?)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
    override operator fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
}
