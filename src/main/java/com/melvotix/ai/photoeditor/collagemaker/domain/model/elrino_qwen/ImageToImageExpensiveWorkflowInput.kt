/*
 * Bundles a list of file strings with one prompt; neither field has a default.
 */
package com.melvotix.ai.photoeditor.collagemaker.domain.model.elrino_qwen

data class ImageToImageExpensiveWorkflowInput(
    val files: List<String>,
    val prompt: String,
)
