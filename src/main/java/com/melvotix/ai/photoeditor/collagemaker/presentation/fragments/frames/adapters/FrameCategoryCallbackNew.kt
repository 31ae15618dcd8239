package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames.adapters

import com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFrameHomeCategories

/** Click on a category chip in a frame header list (AdapterFrameHeader). */
interface FrameCategoryCallbackNew {
    fun onFrameCtgClick(position: Int, modelFrameHeader: ModelFrameHomeCategories)
}
