/*
 * Gson writes paths under the JSON key files, next to mode and positivePrompt; all three are
 * required.
 */
package com.melvotix.ai.photoeditor.collagemaker.domain.model.elrino_qwen

import com.google.gson.annotations.SerializedName

data class ElrinoEditImageRequest(
    @SerializedName("files") val paths: List<String>,
    val mode: String,
    val positivePrompt: String,
)
