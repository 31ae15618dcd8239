package com.melvotix.ai.photoeditor.collagemaker.presentation.activities.base.adapters

import com.melvotix.ai.photoeditor.collagemaker.core.models.ModelDrawableAssets

/** A tap on a tool of an editor's bottom bar (AdapterBottomRecycler). */
interface BottomFeaturesCallback {
    fun onBottomItemClick(position: Int, modelDrawableAssets: ModelDrawableAssets)
}
