/*
 * Exposes the two virtual try-on service calls as cold flows that emit Loading, then Success
 * holding the service's status response, or Error with the exception's message. Each flow runs on
 * the injected dispatcher through flowOn, and catch is applied after it, so exceptions thrown
 * upstream reach the collector as an Error value instead of propagating.
 */
package com.melvotix.ai.photoeditor.collagemaker.data.remote.repository.virtual_try_on

import com.melvotix.ai.photoeditor.collagemaker.core.common.DataState
import com.melvotix.ai.photoeditor.collagemaker.data.remote.api.RetrofitServiceVirtualTryOn
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.virtual_try_on.ModelTryOnSingleResponse
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.virtual_try_on.ModelTryOnStatus
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.virtual_try_on.ModelTryOnTaskRequest
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.virtual_try_on.ModelTryOnTaskResponse
import com.melvotix.ai.photoeditor.collagemaker.domain.repository.virtual_try_on.VirtualTryOnRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class VirtualTryOnRepositoryImpl(
    private val api: RetrofitServiceVirtualTryOn,
    private val ioDispatcher: CoroutineDispatcher
) : VirtualTryOnRepository {

    override fun createTask(
        key: String,
        taskRequest: ModelTryOnTaskRequest
    ): Flow<DataState<ModelTryOnStatus<ModelTryOnTaskResponse>>> =
        flow {
            emit(DataState.Loading())
            // If this call throws, Loading has already been emitted; catch then emits Error, and a
            // null message becomes the string "null" via toString().
            val status = api.createTask(key, taskRequest)
            emit(DataState.Success(status))
        }.flowOn(ioDispatcher)
            .catch { e -> emit(DataState.Error(e.message.toString())) }

    override fun createImage(
        key: String,
        taskId: String,
    ): Flow<DataState<ModelTryOnStatus<ModelTryOnSingleResponse>>> =
        flow {
            emit(DataState.Loading())
            // Failures here follow the same Loading-then-Error path as createTask.
            val status = api.createImageSingle(key, taskId)
            emit(DataState.Success(status))
        }.flowOn(ioDispatcher)
            .catch { e -> emit(DataState.Error(e.message.toString())) }
}
