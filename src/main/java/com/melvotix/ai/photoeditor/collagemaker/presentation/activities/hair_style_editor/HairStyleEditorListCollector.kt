/*
 * Forwards drawable asset lists to the bottom recycler adapter and ignores empty lists, so an
 * empty emission leaves the list already shown in place.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.activities.hair_style_editor

import com.melvotix.ai.photoeditor.collagemaker.core.models.ModelDrawableAssets
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.base.adapters.AdapterBottomRecycler

internal class HairStyleEditorListCollector(private val adapter: AdapterBottomRecycler) {

    fun collect(items: List<ModelDrawableAssets>) {
        if (items.isNotEmpty()) {
            adapter.submitList(items)
        }
    }
}
