/*
 * Stores a non-null user bitmap in the view model and displays it; a null bitmap is ignored.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.activities.editor

import android.graphics.Bitmap

suspend fun EditorActivity.applyUserBitmap(bitmapUser: Bitmap?) {
    bitmapUser?.let { user ->
        viewModel.userImageBitmap = user
        updateImage(user)
    }
}
