package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.image_to_video

import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.credits.ImageToVideo

/**
 * UI states for an image-to-video generation request. Idle means no request yet, and Error
 * carries the server's or the failure's message.
 */
sealed class ImageToVideoState {

    object Idle : ImageToVideoState()

    object Loading : ImageToVideoState()

    data class Success(val response: ImageToVideo) : ImageToVideoState()

    data class Error(val message: String) : ImageToVideoState()
}
