/*
 * Gson reads the JSON for one image-to-video job into this class, with each snake_case key mapped
 * to its field through @SerializedName.
 */
package com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.credits

import com.google.gson.annotations.SerializedName

/**
 * id, prompt and status have no annotation, so their JSON keys must match these names exactly;
 * prompt and the three URLs may be null.
 */
data class ImageToVideoResponse(
    val id: Int,
    @SerializedName("template_id") val templateId: Int,
    @SerializedName("template_name") val templateName: String,
    val prompt: String?,
    val status: String,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("image_1_url") val image1Url: String?,
    @SerializedName("image_2_url") val image2Url: String?,
    @SerializedName("video_url") val videoUrl: String?,
)
