/*
 * Holds a run id and a status string; neither may be null.
 */
package com.melvotix.ai.photoeditor.collagemaker.domain.model.elrino_qwen.cheap

data class WorkflowSuccess(
    val runId: String,
    val status: String
)
