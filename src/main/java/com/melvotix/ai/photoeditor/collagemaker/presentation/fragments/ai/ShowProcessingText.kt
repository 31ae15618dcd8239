/*
 * Replaces the processing label with the processing-image string, doing nothing when the binding
 * is null.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai

import com.melvotix.ai.photoeditor.collagemaker.R

internal suspend fun ElrinoQwenFragment.showProcessingText() {
    binding?.tvProcessing?.text = getString(R.string.processing_image)
}
