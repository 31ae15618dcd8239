/*
 * Applies the pack's rule to the original bitmap at the pack's intensity, and returns null without
 * filtering if either value is missing.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.activities.bg_remover

import android.graphics.Bitmap
import com.melvotix.ai.photoeditor.collagemaker.domain.model.filters.ModelFilterPack

fun BGRemoverActivity.filterBitmap(modelFilterPack: ModelFilterPack): Bitmap? {
    val localBitmap = localOriginalBitmap ?: return null
    val intensity = modelFilterPack.intensity ?: return null
    return applyCustomFilter(
        localBitmap,
        modelFilterPack.rule,
        intensity.toFloat()
    )
}
