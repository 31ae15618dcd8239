/*
 * Forwards each workflow result, whatever its state, straight into the view model's workflow
 * request state, so the latest emission replaces the previous value.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.elrino_image_to_video

import com.melvotix.ai.photoeditor.collagemaker.core.common.DataState
import com.melvotix.ai.photoeditor.collagemaker.domain.model.elrino_qwen.cheap.WorkflowSuccess

internal class ImageToVideoWorkflowStateCollector(
    private val model: ElrinoQwenVideoViewModel,
) : suspend (DataState<WorkflowSuccess>) -> Unit {
    override suspend fun invoke(state: DataState<WorkflowSuccess>) {
        model._imageToVideoWorkflowRequestState.value = state
    }
}
