/*
 * Works like the original-bitmap transform but on userImageBitmap, copying it in full through the
 * matrix or returning null when it is unset.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.activities.hair_style_editor

import android.graphics.Bitmap
import android.graphics.Matrix

fun HairStyleEditor.rotateUserBitmap(matrix: Matrix, scale: Boolean):Bitmap? {
    return Bitmap.createBitmap(
        userImageBitmap ?: return null,
        0,
        0,
        userImageBitmap?.width ?: return null,
        userImageBitmap?.height ?: return null,
        matrix,
        scale
    )
}
