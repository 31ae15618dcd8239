/*
 * Picks a filter by exact title match. Sepia and black-and-white filter both bitmaps. Colour
 * splash and background blur filter only the background and pass the foreground through unchanged.
 * Any other title returns null, so the caller updates nothing.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.activities.bg_remover

import android.graphics.Bitmap

import com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFramePack

internal fun ClassicEditingActivity.computeFilterBitmaps(
    framesPack: ModelFramePack,
    background: Bitmap,
    foreground: Bitmap
): Pair<Bitmap?, Bitmap?>? = when (framesPack.title) {
    "sepia 0" -> Pair(
        applySepiaFilter(background),
        applySepiaFilter(foreground)
    )

    "black_n_white 0" -> Pair(
        applyGreyScaleFilter(background),
        applyGreyScaleFilter(foreground)
    )

    "color_splash 0" -> Pair(
        applyGreyScaleFilter(background),
        foreground
    )

    "bg_blur 0" -> Pair(applyBlurFilter(background), foreground)
    else -> null
}
