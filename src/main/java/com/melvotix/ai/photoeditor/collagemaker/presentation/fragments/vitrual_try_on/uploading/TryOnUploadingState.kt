package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.vitrual_try_on.uploading

import com.melvotix.ai.photoeditor.collagemaker.core.common.DataState
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.virtual_try_on.ModelTryOnSingleResponse

/**
 * Screen state of the try-on upload: the latest result of the task query (its first image is the
 * try-on result), an error message and a loading flag, each empty by default.
 */
data class TryOnUploadingState(
    val data: DataState<ModelTryOnSingleResponse>? = null,
    val errorMsg: String? = null,
    val isLoading: Boolean = false
)
