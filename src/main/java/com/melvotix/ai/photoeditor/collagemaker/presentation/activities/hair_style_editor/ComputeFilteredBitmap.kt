/*
 * Filters the editor's original bitmap using a pack's rule and its intensity as a Float.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.activities.hair_style_editor

import android.graphics.Bitmap
import com.melvotix.ai.photoeditor.collagemaker.domain.model.filters.ModelFilterPack

internal fun HairStyleEditor.computeFilteredBitmap(pack: ModelFilterPack): Bitmap? {
    return localOriginalBitmap?.let {
        // A missing intensity returns null from the whole function, not just from the let block.
        applyCustomFilter(it, pack.rule, pack.intensity?.toFloat() ?: return null)
    }
}
