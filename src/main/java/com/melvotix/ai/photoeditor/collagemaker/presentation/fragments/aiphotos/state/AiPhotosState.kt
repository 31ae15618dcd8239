/*
 * Screen state for AI photos: fetched result, error message and loading flag, each empty by
 * default.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.aiphotos.state

import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.aiphotos.ModelOutPutAiPhotosDto

data class AiPhotosState(
    val aiPhotos: ModelOutPutAiPhotosDto? = null,
    val errorMsg: String? = null,
    val isLoading: Boolean = false
)
