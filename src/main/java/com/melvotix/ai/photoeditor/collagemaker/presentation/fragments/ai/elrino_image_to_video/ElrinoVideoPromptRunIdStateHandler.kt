/*
 * Turns each result of the image-to-video run-status request into the next step. A finished run
 * either opens the video player with its file URL or hands off to an error action, and a failed or
 * timed-out run goes to the failure action. A queued or running run triggers another poll through
 * the view model, so this handler is called again until a final status arrives. Request errors go
 * to baseErrorAction, and loading states are ignored.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.elrino_image_to_video

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.melvotix.ai.photoeditor.collagemaker.R
import com.melvotix.ai.photoeditor.collagemaker.core.common.DataState
import com.melvotix.ai.photoeditor.collagemaker.domain.model.elrino_qwen.cheap.RunIdResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Handles [DataState] for image-to-video run id results in [ElrinoVideoPromptFragment].
 *
 * - Success: checks the result (error code ERR128 / resultFile / failed or timeout / polling while queued or running)
 * - Error: runs [baseErrorAction] in the fragment's lifecycle scope
 * - Loading: ignored
 */
class ElrinoVideoPromptRunIdStateHandler(
    private val fragment: ElrinoVideoPromptFragment,
    private val activity: FragmentActivity
) {

    suspend fun handle(state: DataState<RunIdResponse>) {
        when (state) {
            is DataState.Success -> {
                val result = state.data
                if (result != null) {
                    // Status matching is exact; a null result or any other status string does
                    // nothing and leaves the current dialog as it is.
                    when (result.status) {
                        "success" -> {
                            val errorCode = result.errorCode
                            // Checked before the result file, so a success that carries ERR128
                            // never opens the player.
                            if (errorCode == "ERR128") {
                                withContext(Dispatchers.Main) {
                                    ElrinoActionsController.errorCode128Action(fragment)
                                }
                                return
                            }
                            val resultFile = result.output?.resultFile
                            // A missing output, a null file and an empty or whitespace string are
                            // treated alike, and all go to the empty-result action.
                            if (!resultFile.isNullOrBlank()) {
                                fragment.videoGeneratingDialog?.dismiss()
                                Log.d("xxxf", resultFile)
                                val bundle = Bundle().apply {
                                    putString("video_url", resultFile)
                                }
                                // Unlike the controller actions, navigation is not wrapped in a
                                // switch to the main dispatcher and runs on the caller's context.
                                fragment.findNavController().navigate(
                                    R.id.action_global_fragmentPlayVideo,
                                    bundle
                                )
                            } else {
                                withContext(Dispatchers.Main) {
                                    ElrinoActionsController.emptyResultAction(fragment, activity)
                                }
                            }
                        }

                        "timeout", "failed" -> {
                            withContext(Dispatchers.Main) {
                                ElrinoActionsController.failedAction(fragment, activity)
                            }
                        }

                        "queued", "running" -> {
                            // Without a stored run id no poll is made and the cycle ends here.
                            fragment.workflowRunId?.let {
                                fragment.mViewModel.pollImageToVideoWorkflowResult(activity, it)
                            }
                        }
                    }
                }
            }

            is DataState.Error -> {
                // Launched rather than awaited, so handle returns before the error action runs.
                fragment.lifecycleScope.launch {
                    val errorMessage = state.msg
                    baseErrorAction(errorMessage, activity, fragment)
                }
            }

            is DataState.Loading -> {
                // Nothing to do while loading.
            }
        }
    }
}
