/*
 * Maps one result entry, where the JSON "url" key becomes image, kept with its index.
 */
package com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.virtual_try_on

import com.google.gson.annotations.SerializedName

data class TryOnImage(
    @SerializedName("url") val image: String,
    @SerializedName("index") val index: Int
)
