/*
 * Gson model of an image-to-video job, with every field nullable and defaulting to null: id,
 * status, status code, template ids and two image lists.
 */
package com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.credits

import com.google.gson.annotations.SerializedName

data class ImageToVideo(
    val id: Int? = null,
    val status: String? = null,
    @SerializedName("image_1")
    val image1: List<String>? = null,
    @SerializedName("image_2")
    val image2: List<String>? = null,
    @SerializedName("template_id")
    val templateId: List<String>? = null,
    val statusCode: Int? = null
)
