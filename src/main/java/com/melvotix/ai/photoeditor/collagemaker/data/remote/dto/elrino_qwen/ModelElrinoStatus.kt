/*
 * Generic Gson envelope that wraps a response payload of any type T with a status code and
 * message.
 */
package com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.elrino_qwen

import com.google.gson.annotations.SerializedName

data class ModelElrinoStatus<T>(
    @SerializedName("statusCode")
    var statusCode: Int? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("data")
    var data: T? = null
)
