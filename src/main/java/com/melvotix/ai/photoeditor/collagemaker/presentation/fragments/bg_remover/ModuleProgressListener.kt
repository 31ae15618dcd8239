package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.bg_remover

/**
 * Receives the install state of the on-device segmentation module (ModuleInstallStatusUpdate
 * install states: 3 cancelled, 4 completed, 5 failed, the others are progress).
 */
interface ModuleProgressListener {
    fun onModuleProgressUpdate(state: Int)
}
