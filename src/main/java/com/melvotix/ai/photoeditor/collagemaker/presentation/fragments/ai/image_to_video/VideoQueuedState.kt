/*
 * Models a queued video request as a sealed set of states: no request yet, in progress, a
 * VideoQueued response, or an error message.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.image_to_video

import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.credits.VideoQueued

sealed class VideoQueuedState {

    object Empty : VideoQueuedState()

    object Loading : VideoQueuedState()

    data class Success(val response: VideoQueued) : VideoQueuedState()

    data class Error(val message: String) : VideoQueuedState()
}
