/*
 * Runs applyCustomFilter on the original bitmap with the pack's rule and its intensity converted
 * to Float.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.activities.editor

import android.graphics.Bitmap
import com.melvotix.ai.photoeditor.collagemaker.domain.model.filters.ModelFilterPack

suspend fun EditorActivity.computeFilteredBitmap(pack: ModelFilterPack): Bitmap? {
    // Returns null when either the original bitmap or the pack's intensity is missing.
    return localOriginalBitmap?.let { original ->
        pack.intensity?.let { intensity ->
            applyCustomFilter(original, pack.rule, intensity.toFloat())
        }
    }
}
