/*
 * Wraps any payload T with the reply's code, message and request id.
 */
package com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.virtual_try_on

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so keys absent from the JSON stay null. Gson needs the full
 * generic type, such as ModelTryOnStatus<ModelTryOnTaskResponse>, to build data.
 */
data class ModelTryOnStatus<T>(
    @SerializedName("code") var statusCode: Int? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("request_id") val requestId: String? = null,
    @SerializedName("data") var data: T? = null
)
