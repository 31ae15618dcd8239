/*
 * Transforms the bitmap on the IO dispatcher, then switches to Main to display it, because view
 * updates must run on the main thread.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.activities.bg_remover

import android.graphics.Bitmap
import android.graphics.Matrix
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BGRemoverActivity.flipImage(userImageBitmap: Bitmap?, matrix: Matrix?) {
    val bitmap = withContext(Dispatchers.IO) {
        flipBitmap(userImageBitmap, matrix)
    }
    withContext(Dispatchers.Main) {
        showFlippedImage(bitmap)
    }
}
