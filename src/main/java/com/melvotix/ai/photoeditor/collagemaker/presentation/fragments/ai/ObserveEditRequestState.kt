/*
 * Collects the view model's edit request states; collectLatest cancels the handler's unfinished
 * work for an older state when a newer one arrives.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai

import android.util.Log
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.flow.collectLatest

suspend fun ElrinoQwenFragment.observeEditRequestState(activity: FragmentActivity) {
    Log.d("ElrinoQwenFragment", "editRequestState collector started")
    mViewModel.editRequestState.collectLatest(editRequestHandler(activity))
}
