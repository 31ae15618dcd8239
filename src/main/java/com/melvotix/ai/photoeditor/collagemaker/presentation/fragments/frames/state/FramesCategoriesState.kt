/*
 * Immutable snapshot of a frame-category load, with error text and a loading flag.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames.state

import com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFrameHomeCategories

/**
 * Defaults describe an idle start: empty list, no error, not loading.
 */
data class FramesCategoriesState(

    val framesCategories: List<ModelFrameHomeCategories>? = emptyList(),
    val errorMsg: String? = null,
    val isLoading: Boolean = false,

)
