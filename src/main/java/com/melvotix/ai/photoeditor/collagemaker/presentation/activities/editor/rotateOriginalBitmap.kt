/*
 * Returns a new bitmap of the whole original image transformed by the given matrix, or null when
 * there is no original.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.activities.editor

import android.graphics.Bitmap
import android.graphics.Matrix

suspend fun EditorActivity.rotateOriginalBitmap(matrix: Matrix, filter: Boolean): Bitmap? {
    return localOriginalBitmap?.let {
        Bitmap.createBitmap(
            it,
            0,
            0,
            it.width,
            it.height,
            matrix,
            filter
        )
    }
}
