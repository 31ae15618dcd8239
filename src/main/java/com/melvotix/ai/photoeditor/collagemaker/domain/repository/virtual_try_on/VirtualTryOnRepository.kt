/*
 * Declares the try-on calls. Each is a Flow of DataState around a ModelTryOnStatus envelope, and
 * each carries a key string.
 */
package com.melvotix.ai.photoeditor.collagemaker.domain.repository.virtual_try_on

import com.melvotix.ai.photoeditor.collagemaker.core.common.DataState
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.virtual_try_on.ModelTryOnSingleResponse
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.virtual_try_on.ModelTryOnStatus
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.virtual_try_on.ModelTryOnTaskRequest
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.virtual_try_on.ModelTryOnTaskResponse
import kotlinx.coroutines.flow.Flow

interface VirtualTryOnRepository {

    /**
     * Sends a ModelTryOnTaskRequest; the payload is a ModelTryOnTaskResponse.
     */
    fun createTask(
        key: String,
        taskRequest: ModelTryOnTaskRequest
    ): Flow<DataState<ModelTryOnStatus<ModelTryOnTaskResponse>>>

    /**
     * Takes a task id instead of a request body; the payload is a ModelTryOnSingleResponse.
     */
    fun createImage(
        key: String,
        taskId: String,
    ): Flow<DataState<ModelTryOnStatus<ModelTryOnSingleResponse>>>
}
