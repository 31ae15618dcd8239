/*
 * Copies a whole bitmap through the given matrix, or returns null for a null bitmap.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.activities.bg_remover

import android.graphics.Bitmap
import android.graphics.Matrix

fun flipBitmap(userImageBitmap: Bitmap?, matrix: Matrix?): Bitmap? =
    userImageBitmap?.let {
        // A false filter flag maps pixels without smoothing.
        Bitmap.createBitmap(
            it, 0, 0,
            it.width, it.height,
            matrix, false
        )
    }
