/*
 * Returns a transformed copy of the whole original bitmap using the given matrix, where scale
 * turns on filtered sampling. It returns null when there is no original bitmap.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.activities.hair_style_editor

import android.graphics.Bitmap
import android.graphics.Matrix

fun HairStyleEditor.rotateOriginalBitmap(matrix: Matrix, scale: Boolean): Bitmap? {
    return Bitmap.createBitmap(
        localOriginalBitmap?: return null,
        0,
        0,
        localOriginalBitmap?.width?:return null,
        localOriginalBitmap?.height?:return null,
        matrix,
        scale,
    )
}
