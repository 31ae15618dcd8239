package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames.model_ads

/**
 * Kind of an item in a frame-pack grid. The ordinal is the RecyclerView view type
 * (AdapterFramePack: 0 = frame row, 1 = native ad row), so the order must stay FRAME, AD.
 */
enum class FrameDataType {
    FRAME,
    AD
}
