package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames.adapters

import com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFramePack

/** Click on a frame pack in a frame-pack grid (AdapterFramePack). */
interface FramePacksCallback {
    fun onFrameClick(position: Int, modelFramePack: ModelFramePack)
}
