/*
 * Holds the input of a workflow as plain values: file list, image, model, prompt, size, watermark
 * flag and response format.
 */
package com.melvotix.ai.photoeditor.collagemaker.domain.model.elrino_qwen.cheap

data class Input(
    val files: List<String>,
    val image: String,
    val model: String,
    val prompt: String,
    val size: String,
    val watermark: Boolean,
    val responseFormat: String,
)
