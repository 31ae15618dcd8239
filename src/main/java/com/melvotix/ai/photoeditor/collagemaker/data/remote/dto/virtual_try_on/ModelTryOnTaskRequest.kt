/*
 * Request body that pairs a person image with a garment image, both sent as strings.
 */
package com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.virtual_try_on

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Being Serializable, it can also be passed whole inside an Intent or Bundle.
 */
data class ModelTryOnTaskRequest(
    @SerializedName("human_image") val humanImage: String,
    @SerializedName("cloth_image") val clothImage: String
) : Serializable
