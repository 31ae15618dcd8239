/*
 * Collects workflow request states and reacts to each one. An error shows a toast and leaves the
 * screen, while loading or null is ignored. A success whose status is queued stores the run id and
 * asks the view model for that run's result.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai

import android.util.Log
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.melvotix.ai.photoeditor.collagemaker.core.common.DataState
import com.melvotix.ai.photoeditor.collagemaker.core.extensions.safePopBackStack
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest

suspend fun ElrinoQwenFragment.observeWorkflowRequestState(activity: FragmentActivity) {
    Log.d("ElrinoQwenFragment", "workflowRequestState collector started")
    mViewModel.workflowRequestState.collectLatest { state ->
        Log.d("ElrinoQwenFragment", "workflowRequestState emitted: $state")
        when (state) {
            is DataState.Error -> {
                // The error work runs in a new coroutine on the view lifecycle scope, so a newer
                // state cancelling this collectLatest block does not cut off the toast or back
                // navigation.
                viewLifecycleOwner.lifecycleScope.launch {
                    // A null message falls back to the generic text.
                    val message = state.msg ?: "something went wrong. please try again"
                    withContext(Dispatchers.Main) {
                        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
                    }
                    safePopBackStack()
                    Log.e("ElrinoQwenFragment", "workflowRequestState error: $message")
                }
            }

            is DataState.Loading, null -> Unit

            is DataState.Success -> {
                state.data?.let { runResult ->
                    Log.d(
                        "ElrinoQwenFragment",
                        "workflowRequestState success status=${runResult.status}, runId=${runResult.runId}"
                    )
                    // Null data or any other status is ignored, so only a queued run stores its id
                    // and starts the result request.
                    if (runResult.status == "queued") {
                        runId = runResult.runId
                        mViewModel.workflowResult(requireActivity(), runResult.runId)
                    }
                }
            }
        }
    }
}
