package com.melvotix.ai.photoeditor.collagemaker.data.local.dto.mywork

import com.melvotix.ai.photoeditor.collagemaker.domain.model.mywork.MediaStoreImage

/** The MediaStore row as the My Work screen shows it. */
fun MediaStoreImageDto.toMediaStoreImage(): MediaStoreImage {
    return MediaStoreImage(
        id = id,
        displayName = displayName,
        dateAdded = dateAdded,
        contentUri = contentUri,
        path = path
    )
}
