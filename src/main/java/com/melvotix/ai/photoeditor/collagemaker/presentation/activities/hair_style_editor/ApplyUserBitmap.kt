/*
 * Keeps a non-null bitmap as the editor's user image and shows it, while null changes nothing.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.activities.hair_style_editor

import android.graphics.Bitmap

internal fun HairStyleEditor.applyUserBitmap(bitmap: Bitmap?) {
    bitmap?.let {
        this.userImageBitmap = it
        updateImage(it)
    }
}
