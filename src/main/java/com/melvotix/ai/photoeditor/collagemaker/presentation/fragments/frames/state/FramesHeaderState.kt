/*
 * Immutable snapshot of a frame-header load, with error text and a loading flag.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames.state

import com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFrameHeader

/**
 * The list is nullable but defaults to empty, so null is distinct from the start.
 */
data class FramesHeaderState(

    val framesHeader: List<ModelFrameHeader>? = emptyList(),
    val errorMsg: String? = null,
    val isLoading: Boolean = false,

)
