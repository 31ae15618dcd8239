/*
 * Extension on ElrinoQwenViewModel that stores a run-id result state in its workflow result
 * holder.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai

import com.melvotix.ai.photoeditor.collagemaker.core.common.DataState
import com.melvotix.ai.photoeditor.collagemaker.domain.model.elrino_qwen.cheap.RunIdResponse

/**
 * Updates workflow result state.
 */
internal fun ElrinoQwenViewModel.setWorkflowResult(state: DataState<RunIdResponse>) {
    // Overwrites the held state in full, without merging it with the previous value.
    _workflowResultState.value = state
}
