/*
 * Works the same way as the second-bitmap flip: a whole-bitmap copy through the matrix,
 * unfiltered. A null input gives null.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.activities.bg_remover

import android.graphics.Bitmap
import android.graphics.Matrix

internal fun flipUserBitmap(
    userImageBitmap: Bitmap?,
    matrix: Matrix
): Bitmap? = userImageBitmap?.let {
    Bitmap.createBitmap(it, 0, 0, it.width, it.height, matrix, false)
}
