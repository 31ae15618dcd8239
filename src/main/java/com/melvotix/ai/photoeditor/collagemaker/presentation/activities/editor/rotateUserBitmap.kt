/*
 * Applies the matrix to the whole user bitmap in the view model, returning null when none is set.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.activities.editor

import android.graphics.Bitmap
import android.graphics.Matrix

suspend fun EditorActivity.rotateUserBitmap(matrix: Matrix, filter: Boolean): Bitmap? {
    return viewModel.userImageBitmap?.let {
        // The filter flag only takes effect when the matrix does more than translate.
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
