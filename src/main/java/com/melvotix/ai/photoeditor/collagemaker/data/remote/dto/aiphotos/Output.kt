/*
 * Carries result messages and a status; nsfImages is filled from the JSON key nsfw_images, not
 * from its property name.
 */
package com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.aiphotos

import com.google.gson.annotations.SerializedName

data class Output(
    val message: List<String>,
    @SerializedName("nsfw_images")
    val nsfImages: List<Boolean>,
    val status: String
)
