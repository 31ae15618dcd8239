/*
 * Pairs a workflowId with one ImageToImageExpensiveWorkflowInput, so the file list and prompt are
 * nested under input.
 */
package com.melvotix.ai.photoeditor.collagemaker.domain.model.elrino_qwen

data class ImageToImageExpensiveWorkflowRequest(
    val workflowId: String,
    val input: ImageToImageExpensiveWorkflowInput,
)
