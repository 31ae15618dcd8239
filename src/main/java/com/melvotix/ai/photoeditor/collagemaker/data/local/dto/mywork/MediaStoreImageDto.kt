/*
 * Carries one image's id, display name, date added, content Uri and file path as immutable values.
 */
package com.melvotix.ai.photoeditor.collagemaker.data.local.dto.mywork

import android.net.Uri
import java.util.Date

data class MediaStoreImageDto(
    val id: Long,
    val displayName: String,
    val dateAdded: Date,
    val contentUri: Uri,
    val path: String
)
