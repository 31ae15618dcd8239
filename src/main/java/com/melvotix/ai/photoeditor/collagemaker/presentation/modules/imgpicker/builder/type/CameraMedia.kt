package com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.builder.type

import android.net.Uri
import android.os.Environment
import android.provider.MediaStore

/**
 * What the camera tile captures: the capture intent, the MediaStore collection and the file
 * naming of the new item.
 */
enum class CameraMedia(
    val intentAction: String,
    val savedDirectoryName: String,
    val fileSuffix: String,
    val mimeType: String,
    val externalContentUri: Uri
) {
    IMAGE(
        MediaStore.ACTION_IMAGE_CAPTURE,
        Environment.DIRECTORY_DCIM,
        ".jpg",
        "image/jpeg",
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    ),
    VIDEO(
        MediaStore.ACTION_VIDEO_CAPTURE,
        Environment.DIRECTORY_MOVIES,
        ".mp4",
        "video/mp4",
        MediaStore.Video.Media.EXTERNAL_CONTENT_URI
    )
}
