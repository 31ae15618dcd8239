package com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.model

import android.net.Uri

/**
 * A gallery folder: its name, the Uri of the image shown for it, and its media, newest first.
 */
data class Album(
    val name: String,
    val thumbnailUri: Uri,
    val mediaUris: List<Media>
) {
    val mediaCount: Int
        get() = mediaUris.size
}
