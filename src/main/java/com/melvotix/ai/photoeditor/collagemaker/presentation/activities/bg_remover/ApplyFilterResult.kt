/*
 * Stores and displays a filtered bitmap, or shows an error toast if it is null.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.activities.bg_remover

import android.graphics.Bitmap
import com.melvotix.ai.photoeditor.collagemaker.core.utils.ToastUtils

fun BGRemoverActivity.applyFilterResult(filteredBitmap: Bitmap?) {
    // Dismissed before the null check, so both outcomes close the dialog.
    filtersLoadingDialogue?.dismiss()
    filteredBitmap?.let {
        localFilterBitmap = it
        updateImage(it)
    } ?: ToastUtils.showErrorToast(this)
}
