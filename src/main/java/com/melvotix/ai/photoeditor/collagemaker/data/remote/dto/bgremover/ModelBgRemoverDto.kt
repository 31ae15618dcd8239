/*
 * Gson model of a background-removal response; every field defaults to an empty string when absent
 * from the JSON.
 */
package com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.bgremover

import com.google.gson.annotations.SerializedName

data class ModelBgRemoverDto(
    @SerializedName("image_id")
    val imageID: String = "",
    @SerializedName("image_url")
    val imageUrl: String = "",
    @SerializedName("detail")
    val detail: String = "",
)
