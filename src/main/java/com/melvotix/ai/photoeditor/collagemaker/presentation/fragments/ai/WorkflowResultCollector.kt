/*
 * Handles each workflow result state. A successful run either navigates to the result screen with
 * its file or goes to the error-code handler. Queued or running runs trigger another result
 * request, and timed-out or failed runs go to the fallback handler. Error states go to the shared
 * error handler. The UI handlers are launched on the fragment's view lifecycle scope, so they
 * outlive cancellation of this call but stop with the fragment's view.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai

import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.melvotix.ai.photoeditor.collagemaker.core.common.DataState
import com.melvotix.ai.photoeditor.collagemaker.core.extensions.safeNavigate
import com.melvotix.ai.photoeditor.collagemaker.domain.model.elrino_qwen.cheap.RunIdResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun collectWorkflowResult(
    state: DataState<RunIdResponse>?,
    fragment: ElrinoQwenFragment,
    activity: FragmentActivity
) {
    Log.d("ElrinoQwenFragment", "workflowResultState emitted: $state")
    when (state) {
        is DataState.Success -> {
            // A success without data is ignored.
            val response = state.data ?: return
            Log.d("ElrinoQwenFragment", "workflowResultState emitted response: ${response.status}")
            when (response.status) {
                "success" -> {
                    // A run reported as success can still carry ERR128; that case gets its own
                    // handler and no navigation.
                    if (response.errorCode == "ERR128") {
                        fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                            handleErr128(activity, fragment)
                        }
                    } else {
                        val resultFile = response.output?.resultFile
                        // A null or blank result path means nothing happens: no navigation and no
                        // log.
                        if (!resultFile.isNullOrBlank()) {
                            fragment.findNavController().safeNavigate(
                                ElrinoQwenFragmentDirections.actionElrinoQwenToQwenResultFragment(resultFile)
                            )
                            Log.d("ElrinoQwenFragment", "workflowResultState success path=$resultFile")
                        }
                    }
                }
                // Still processing: poll the workflow result again
                "queued", "running" -> {
                    // Reuses the fragment's runId, and no delay is added before this repeat
                    // request.
                    fragment.mViewModel.workflowResult(fragment.requireActivity(), fragment.runId)
                }
                "timeout", "failed" -> {
                    fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                        handleWorkflowFallback(activity, fragment)
                    }
                }
                else -> Unit
            }
        }
        is DataState.Error -> {
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                handleErrorState(state, fragment, activity)
            }
        }
        is DataState.Loading -> Unit
        null -> Unit
    }
}
