/*
 * Computes the filtered bitmap pair for a frame pack on the IO dispatcher, then hands it to the UI
 * updater on the main dispatcher. The UI step starts only after the computation returns.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.activities.bg_remover

import android.graphics.Bitmap
import android.widget.ImageView

import com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFramePack

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ClassicEditingActivity.applyFiltersAsync(
    modelFramesPack: ModelFramePack,
    background: Bitmap,
    foreground: Bitmap,
    bgImage: ImageView,
    userImage: ImageView
) {
    // Apply background and foreground filters to the given bitmaps
    val pair: Pair<Bitmap?, Bitmap?>? = withContext(Dispatchers.IO) {
        computeFilterBitmaps(
            modelFramesPack,
            background,
            foreground
        )
    }

    // A null pair from an unrecognised title still reaches this step, and then no view changes.
    withContext(Dispatchers.Main) {
        applyFiltersUpdateUi(pair, bgImage, userImage)
    }
}
