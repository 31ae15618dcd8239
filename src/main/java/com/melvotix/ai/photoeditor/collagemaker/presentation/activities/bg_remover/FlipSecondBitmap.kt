/*
 * Returns a full-size copy of the bitmap transformed by the matrix with filtering off. A null
 * input gives null.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.activities.bg_remover

import android.graphics.Bitmap
import android.graphics.Matrix

internal fun flipSecondBitmap(
    secondImageBitmap: Bitmap?,
    matrix: Matrix
): Bitmap? = secondImageBitmap?.let {
    Bitmap.createBitmap(it, 0, 0, it.width, it.height, matrix, false)
}
