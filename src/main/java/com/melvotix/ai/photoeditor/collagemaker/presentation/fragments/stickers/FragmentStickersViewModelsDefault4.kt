/*
 * Builds the CreationExtras for a view model lookup by choosing among an explicit producer, the
 * owner's default extras and an empty fallback.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.stickers

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.ViewModelStoreOwner

internal typealias Producer<T> = () -> T

class FragmentStickersViewModelsDefault4(
    private val extrasProducer: Producer<CreationExtras>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The owner is resolved only when no extras producer is given, and an owner without
        // default extras yields CreationExtras.Empty.
        return extrasProducer?.invoke() ?: ownerDelegate.value.let { owner ->
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
    }
}
