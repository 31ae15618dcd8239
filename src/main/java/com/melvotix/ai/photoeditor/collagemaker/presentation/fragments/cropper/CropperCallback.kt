package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.cropper

import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.cropper.model.ModelRatio

/**
 * How the crop panel reports to its editor: a ratio tapped, cropping done, or cancelled.
 */
interface CropperCallback {
    fun onCropperRatioClick(position: Int, modelRatio: ModelRatio)

    fun onDoneCropping()

    fun onCancelCropping()
}
