/*
 * Describes the input block of a request body. Gson annotations map the camelCase properties to
 * snake_case JSON keys, while samples keeps its own name.
 */
package com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.aiphotos

import com.google.gson.annotations.SerializedName

/**
 * userPhotos serializes as user_photos, an array of ModelImage objects that each carry an image
 * and a name.
 */
data class Input(
    @SerializedName("model_id")
    val modelId: String,
    val samples: Int,
    @SerializedName("result_encoding_format")
    val resultEncodingFormat: String,
    @SerializedName("user_encoding_format")
    val userEncodingFormat: String,
    @SerializedName("fetch_workflow")
    val fetchWorkflow: Int,
    @SerializedName("model_img_location")
    val modelImgLocation: String,
    @SerializedName("user_photos")
    val userPhotos: List<ModelImage>
)
