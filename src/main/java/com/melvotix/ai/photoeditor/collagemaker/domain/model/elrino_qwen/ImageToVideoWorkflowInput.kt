/*
 * Holds the settings for one image-to-video workflow job; the negative and background prompts
 * default to empty when not given.
 */
package com.melvotix.ai.photoeditor.collagemaker.domain.model.elrino_qwen

data class ImageToVideoWorkflowInput(
    val mode: String,
    val files: List<String>,
    val model: String,
    val positivePrompt: String,
    val negativePrompt: String = "",
    val backgroundPrompt: String = ""
)
