/*
 * Sizes the sticker view to the full screen width while keeping the bitmap's aspect ratio. Screen
 * size is read on Dispatchers.Default, the height is derived from it, and both values are applied
 * on the main thread. Failures are logged, not thrown.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.activities.bg_remover

import android.graphics.Bitmap

import android.util.Log

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class StickerViewDimensionsUpdater(private val activity: ClassicEditingActivity, private val bitmap: Bitmap) {
    suspend fun run() {
        try {
            val stickerAspectRatio = bitmap.width.toFloat() / bitmap.height.toFloat()
            
            // Calculate dimensions in background
            val screenWidth = withContext(Dispatchers.Default) {
                StickerDimensionsCalculator(activity).calculate()
            }.first
            
            // Example: a 1000x500 bitmap gives ratio 2.0, so a 1080-wide screen yields height 540.
            val stickerViewHeight = (screenWidth / stickerAspectRatio).toInt()
            
            withContext(Dispatchers.Main) {
                StickerLayoutUpdater(activity, screenWidth, stickerViewHeight).update()
            }
        } catch (e: Exception) {
            // Rethrowing keeps coroutine cancellation working instead of logging it as a failure.
            if (e is CancellationException) throw e
            Log.e("StickerViewDimensionsUpdater", "Failed to update sticker view dimensions", e)
        }
    }
}
