/*
 * Gson maps the JSON "images" array of a try-on result into TryOnImage entries.
 */
package com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.virtual_try_on

import com.google.gson.annotations.SerializedName

data class ModelTryOnImages(
    @SerializedName("images") val images: List<TryOnImage>
)
