/*
 * Displays a flipped bitmap and ignores a null result from the flip.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.activities.bg_remover

import android.graphics.Bitmap

fun BGRemoverActivity.showFlippedImage(bitmap: Bitmap?) {
    val safeBitmap = bitmap ?: return
    updateImage(safeBitmap)
}
