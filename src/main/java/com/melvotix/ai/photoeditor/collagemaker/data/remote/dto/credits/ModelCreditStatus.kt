/*
 * Generic JSON wrapper that pairs a status code and message with a payload of type T; all three
 * are nullable and default to null.
 */
package com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.credits

import com.google.gson.annotations.SerializedName

data class ModelCreditStatus<T>(
    @SerializedName("statusCode")
    var statusCode: Int? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("data")
    var data: T? = null
)
