/*
 * Sends each non-null bitmap of the pair to its own view, the first to bgImage and the second to
 * userImage. A null pair or a null element leaves that view unchanged.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.activities.bg_remover

import android.graphics.Bitmap
import android.widget.ImageView

internal fun ClassicEditingActivity.applyFiltersUpdateUi(
    pair: Pair<Bitmap?, Bitmap?>?,
    bgImage: ImageView,
    userImage: ImageView
) {
    pair?.let { (bgBitmap, userBitmap) ->
        bgBitmap?.let {
            updateImage(it, bgImage)
        }
        userBitmap?.let {
            updateImage(it, userImage)
        }
    }
}
