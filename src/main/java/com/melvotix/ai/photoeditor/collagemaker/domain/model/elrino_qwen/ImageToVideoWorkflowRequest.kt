/*
 * Pairs a workflow id with the input to run under it.
 */
package com.melvotix.ai.photoeditor.collagemaker.domain.model.elrino_qwen

data class ImageToVideoWorkflowRequest(
    val workflowId: String,
    val input: ImageToVideoWorkflowInput
)
