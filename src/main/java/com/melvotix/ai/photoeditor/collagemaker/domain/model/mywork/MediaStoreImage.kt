package com.melvotix.ai.photoeditor.collagemaker.domain.model.mywork

import android.net.Uri
import java.util.Date

/**
 * A saved image of the app's gallery folder, as listed in My Work. longDate is dateAdded in
 * milliseconds, used for sorting.
 */
data class MediaStoreImage(
    val id: Long,
    val displayName: String,
    val dateAdded: Date,
    val contentUri: Uri,
    val path: String,
    val longDate: Long = dateAdded.time
)
