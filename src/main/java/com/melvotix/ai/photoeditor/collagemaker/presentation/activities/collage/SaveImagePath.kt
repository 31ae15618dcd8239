/*
 * Renders overlayImg to a bitmap, saves it with ImageUtils, and returns that call's result.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.activities.collage

import com.melvotix.ai.photoeditor.collagemaker.core.utils.ImageUtils

fun GridPhotoActivity.saveImagePath() =
    ImageUtils.saveMediaToStorage(this, binding.overlayImg.createBitmap())
