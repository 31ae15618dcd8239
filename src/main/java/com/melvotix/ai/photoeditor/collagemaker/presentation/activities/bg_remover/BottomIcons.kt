/*
 * Emits a single list of icon-and-label entries into the calling flow, choosing the four-entry
 * classic set or the seven-entry full set from isClassic.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.activities.bg_remover

import com.melvotix.ai.photoeditor.collagemaker.R
import com.melvotix.ai.photoeditor.collagemaker.core.models.ModelDrawableAssets
import kotlinx.coroutines.flow.FlowCollector

// Classic mode offers a reduced tool set.
internal suspend fun FlowCollector<List<ModelDrawableAssets>>.emitBottomIcons(isClassic: Boolean) {
    // Ids are not stable across modes. Classic skips 4, and the shared tools get different ids:
    // Write is 2 in classic but 3 in full, Sticker 3 versus 4, Flip 5 versus 7. The bg-remover
    // icon is also labelled Templates in classic but AI Eraser in full, so any id-based handling
    // must also check the mode.
    emit(
        if (isClassic) listOf(
            ModelDrawableAssets(1, R.drawable.ic_bnv_bg_remover, "Templates"),
            ModelDrawableAssets(2, R.drawable.ic_text_new, "Write"),
            ModelDrawableAssets(3, R.drawable.ic_sticker_new, "Sticker"),
            ModelDrawableAssets(5, R.drawable.ic_mirror_new, "Flip"),
        ) else listOf(
            ModelDrawableAssets(1, R.drawable.ic_background_, "Background"),
            ModelDrawableAssets(2, R.drawable.ic_bnv_bg_remover, "AI Eraser"),
            ModelDrawableAssets(3, R.drawable.ic_text_new, "Write"),
            ModelDrawableAssets(4, R.drawable.ic_sticker_new, "Sticker"),
            ModelDrawableAssets(5, R.drawable.ic_adjustment_new, "Adjust"),
            ModelDrawableAssets(6, R.drawable.ic_colors_new, "Filters"),
            ModelDrawableAssets(7, R.drawable.ic_mirror_new, "Flip"),
        )
    )
}
