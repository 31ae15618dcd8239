/*
 * Closes the filter loading dialogue, then either keeps and shows the filtered bitmap or shows an
 * error toast when filtering produced null.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.activities.hair_style_editor

import android.graphics.Bitmap
import com.melvotix.ai.photoeditor.collagemaker.core.utils.ToastUtils

internal fun HairStyleEditor.dismissFiltersLoadingDialogue(filteredBitmap: Bitmap?) {
    filtersLoadingDialogue.dismiss()
    if (filteredBitmap != null) {
        localFilterBitmap = filteredBitmap
        updateImage(filteredBitmap)
    } else {
        ToastUtils.showErrorToast(this)
    }
}
