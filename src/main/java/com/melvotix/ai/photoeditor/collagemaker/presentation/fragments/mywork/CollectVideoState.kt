package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.mywork

import android.view.View
import com.melvotix.ai.photoeditor.collagemaker.core.common.DataState
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.credits.ImageToVideoResponse
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.credits.ModelCreditStatus

/**
 * Handles each result of the user's video list request on the "AI videos" tab. A list with
 * entries goes to [VideoListCollector] (completed videos to the adapter, unfinished ones queued
 * for tracking); an empty list or an error shows the empty-state image instead of the grid.
 * Loading changes nothing.
 */
fun collectVideoState(
    fragment: FragmentMyWork,
    videoAdapter: VideoAdapterMyWork
): suspend (DataState<ModelCreditStatus<List<ImageToVideoResponse>>>?) -> Unit = { state ->
    when (state) {
        is DataState.Success -> {
            val videos = state.data?.data
            fragment.viewModel.emptyVideos.postValue(videos?.size ?: 0)
            if (videos.isNullOrEmpty()) {
                showVideoEmptyState(fragment, true)
            } else {
                showVideoEmptyState(fragment, false)
                VideoListCollector(videoAdapter, fragment).emit(videos)
            }
        }

        is DataState.Error -> {
            fragment.viewModel.emptyVideos.postValue(0)
            showVideoEmptyState(fragment, true)
        }

        else -> Unit
    }
}

private fun showVideoEmptyState(fragment: FragmentMyWork, empty: Boolean) {
    fragment.binding.noImage1.visibility = if (empty) View.VISIBLE else View.GONE
    fragment.binding.aiVideoRecycler.visibility = if (empty) View.GONE else View.VISIBLE
}
