/*
 * Pushes each emitted asset list into the bottom recycler adapter and ignores empty lists, so an
 * empty emission keeps the items already shown.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.activities.hair_style_editor

import com.melvotix.ai.photoeditor.collagemaker.core.models.ModelDrawableAssets
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.base.adapters.AdapterBottomRecycler

internal class SubscribeUiListCollector(private val adapter: AdapterBottomRecycler) {

    suspend fun emit(list: List<ModelDrawableAssets>) {
        if (list.isNotEmpty()) {
            adapter.submitList(list)
        }
    }
}
