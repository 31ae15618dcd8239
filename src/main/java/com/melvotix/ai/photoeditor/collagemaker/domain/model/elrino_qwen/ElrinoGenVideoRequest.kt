/*
 * Gathers a notification provider and id, the file paths, a mode, a model and three positive
 * prompts; Gson serializes paths under the JSON key files, and no field has a default.
 */
package com.melvotix.ai.photoeditor.collagemaker.domain.model.elrino_qwen

import com.google.gson.annotations.SerializedName

data class ElrinoGenVideoRequest(
    val notificationProvider: String,
    val notificationId: String,
    @SerializedName("files") val paths: List<String>,
    val mode: String,
    val model: String,
    val positivePrompt: String,
    val positivePrompt2: String,
    val positivePrompt3: String,
)
