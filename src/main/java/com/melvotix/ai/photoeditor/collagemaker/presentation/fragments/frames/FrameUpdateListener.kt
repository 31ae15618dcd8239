package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames

import com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFramePack

/** The editor that hosts FragmentFramesBottom: applies the frame pack the user picked. */
interface FrameUpdateListener {
    fun onFrameUpdate(modelFramePack: ModelFramePack)
}
