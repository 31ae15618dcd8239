/*
 * Applies a precomputed width and height to the sticker view's ConstraintLayout params; the caller
 * must invoke update on the main thread.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.activities.bg_remover

import androidx.constraintlayout.widget.ConstraintLayout

internal class StickerLayoutUpdater(
    private val activity: ClassicEditingActivity,
    private val screenWidth: Int,
    private val stickerViewHeight: Int
) {
    fun update() {
        val params = activity.binding.stickerView.layoutParams as ConstraintLayout.LayoutParams
        params.width = screenWidth
        params.height = stickerViewHeight
        // Assigning layoutParams back, not just changing them, makes the view request a new
        // layout.
        activity.binding.stickerView.layoutParams = params
    }
}
