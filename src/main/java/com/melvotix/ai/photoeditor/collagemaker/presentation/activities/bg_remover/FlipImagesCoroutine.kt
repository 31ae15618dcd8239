/*
 * Flips the user bitmap and then the second bitmap with the same matrix, one after the other on
 * the IO dispatcher. It then shows both on the main dispatcher.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.activities.bg_remover

import android.graphics.Bitmap
import android.graphics.Matrix

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ClassicEditingActivity.flipImagesAsync(
    userImageBitmap: Bitmap?,
    matrix: Matrix,
    secondImageBitmap: Bitmap?
) {

    // Perform background operations
    val bitmapUser = withContext(Dispatchers.IO) {
        flipUserBitmap(userImageBitmap, matrix)
    }

    val bitmapSecond = withContext(Dispatchers.IO) {
        flipSecondBitmap(secondImageBitmap, matrix)
    }

    // Both results are ready at this point. A null input gives null here, and that view is
    // skipped.
    withContext(Dispatchers.Main) {
        updateFlippedImages(bitmapUser, bitmapSecond)
    }
}
