/*
 * Collects the view model's workflow result state and passes each emission to
 * collectWorkflowResult; collectLatest cancels unfinished handling when a newer state arrives.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai

import android.util.Log
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.flow.collectLatest

internal suspend fun observeWorkflowResultState(
    fragment: ElrinoQwenFragment,
    activity: FragmentActivity
) {
    Log.d("ElrinoQwenFragment", "workflowResultState collector started")
    fragment.mViewModel.workflowResultState.collectLatest { state ->
        collectWorkflowResult(state, fragment, activity)
    }
}
