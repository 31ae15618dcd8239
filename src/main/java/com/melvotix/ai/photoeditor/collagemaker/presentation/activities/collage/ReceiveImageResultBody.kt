/*
 * Turns a picked content URI into a file path and writes it into the collage state, both at
 * lastEditPosition in mSelectedPhotoPaths and as currentImage's imagePath.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.activities.collage

import android.net.Uri

import com.melvotix.ai.photoeditor.collagemaker.core.utils.AppUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun GridPhotoActivity.receiveImageResultBody(scope: CoroutineScope, uri: Uri, activity: GridPhotoActivity) {
    // Calling async and then await at once only suspends until the lookup ends; it runs nothing in
    // parallel.
    val filePath = scope.async {
        AppUtils.getFilePathFromContentUri(uri, activity)
    }.await()

    // A null path or a null currentImage leaves every field unchanged.
    if (filePath != null) {
        if (currentImage != null) {
            // Replace image in our local collections
            if (lastEditPosition < mSelectedPhotoPaths.size) {
                mSelectedPhotoPaths[lastEditPosition] = filePath
            }

            // Update currentImage path
            currentImage!!.imagePath = filePath
        }
    }
}
