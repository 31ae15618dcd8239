/*
 * Immutable snapshot of a frame-pack load, with error text and a loading flag.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames.state

import com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFramePack

/**
 * As a data class it compares by value, so two identical states are equal.
 */
data class FramesPackState(

    val framesPack: List<ModelFramePack>? = emptyList(),
    val errorMsg: String? = null,
    val isLoading: Boolean = false,

    )
