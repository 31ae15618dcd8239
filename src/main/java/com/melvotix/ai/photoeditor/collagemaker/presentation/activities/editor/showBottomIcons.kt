package com.melvotix.ai.photoeditor.collagemaker.presentation.activities.editor

import com.melvotix.ai.photoeditor.collagemaker.core.models.ModelDrawableAssets
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.base.adapters.AdapterBottomRecycler

/**
 * An empty list is ignored, so the adapter keeps the tools it already shows.
 */
suspend fun EditorActivity.showBottomIcons(adapter: AdapterBottomRecycler, icons: List<ModelDrawableAssets>) {
    if (icons.isNotEmpty()) {
        adapter.submitList(icons)
    }
}
