/*
 * Closes the filter loading dialog, then stores and displays the filtered bitmap.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.activities.editor

import android.graphics.Bitmap
import com.melvotix.ai.photoeditor.collagemaker.core.utils.ToastUtils

suspend fun EditorActivity.applyFilteredBitmap(filteredBitmap: Bitmap?) {
    // Dismissed first, so a null result never leaves the dialog open.
    filtersLoadingDialogue.dismiss()
    if (filteredBitmap != null) {
        localFilterBitmap = filteredBitmap
        updateImage(filteredBitmap)
    } else {
        ToastUtils.showErrorToast(this)
    }
}
