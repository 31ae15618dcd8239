/*
 * Pairs a workflow id with the Input values for that workflow.
 */
package com.melvotix.ai.photoeditor.collagemaker.domain.model.elrino_qwen.cheap

data class WorkflowRequest(
    val workflowId: String,
    val input: Input
)
