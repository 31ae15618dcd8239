package com.melvotix.ai.photoeditor.collagemaker.core.utils

import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * The image file as the "file" part of a multipart upload to the background remover.
 */
fun getBgRemoverFormData(file: File): MultipartBody.Part {
    val body = file.asRequestBody("image/*".toMediaTypeOrNull())
    return MultipartBody.Part.createFormData("file", file.name, body)
}
