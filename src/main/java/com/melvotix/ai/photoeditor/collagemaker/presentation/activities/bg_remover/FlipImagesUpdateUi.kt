/*
 * Clears the bottom list's selection. It then shows the user bitmap in userImage and the second
 * bitmap in bgImage, skipping any that are null.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.activities.bg_remover

import android.graphics.Bitmap

internal fun ClassicEditingActivity.updateFlippedImages(
    bitmapUser: Bitmap?,
    bitmapSecond: Bitmap?
) {
    adapterBottomRecycler?.unselectBottomItem()
    bitmapUser?.let {
        updateImage(it, binding.userImage)
    }
    bitmapSecond?.let {
        updateImage(it, binding.bgImage)
    }
}
