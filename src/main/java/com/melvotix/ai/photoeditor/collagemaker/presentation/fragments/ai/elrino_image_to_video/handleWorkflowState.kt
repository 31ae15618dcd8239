/*
 * Reacts to a workflow submission state. A queued success with a run ID starts result polling. An
 * error shows the failure dialog from a coroutine. Loading and null states are ignored.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.elrino_image_to_video

import android.util.Log

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import com.melvotix.ai.photoeditor.collagemaker.core.common.DataState
import com.melvotix.ai.photoeditor.collagemaker.domain.model.elrino_qwen.cheap.WorkflowSuccess

import kotlinx.coroutines.launch

internal fun ElrinoVideoPromptFragment.handleWorkflowState(
    state: DataState<WorkflowSuccess>?,
    activity: FragmentActivity
) {
    when (state) {
        is DataState.Success -> {
            state.data?.let { success ->
                if (success.status == "queued" && !success.runId.isNullOrBlank()) {
                    // Kept on the fragment before polling starts for that same run ID.
                    workflowRunId = success.runId
                    mViewModel.pollImageToVideoWorkflowResult(activity, success.runId)
                    Log.d("Tag ElrinoQwen", "workflow runId=${success.runId}")
                }
            }
        }
        is DataState.Error -> {
            // logWorkflowError is a suspend function, so it runs in the fragment's lifecycle
            // scope.
            lifecycleScope.launch { logWorkflowError(state, activity) }
        }
        is DataState.Loading -> {
            // no-op
        }
        null -> {
            // no-op
        }
    }
}
