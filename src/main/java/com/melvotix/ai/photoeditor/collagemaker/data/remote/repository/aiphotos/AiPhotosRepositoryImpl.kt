/*
 * Wraps the AI photos API call in a cold Flow that emits Loading, then Success with the response
 * or Error with the exception message. Nothing runs until the flow is collected, and each
 * collection calls the API again.
 */
package com.melvotix.ai.photoeditor.collagemaker.data.remote.repository.aiphotos

import com.melvotix.ai.photoeditor.collagemaker.core.common.DataState
import com.melvotix.ai.photoeditor.collagemaker.data.remote.api.RetrofitServiceInterfaceAIPhotos
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.aiphotos.ModelInputAiPhotosDto
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.aiphotos.ModelOutPutAiPhotosDto
import com.melvotix.ai.photoeditor.collagemaker.domain.repository.aiphotos.AiPhotosRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class AiPhotosRepositoryImpl @Inject constructor(
    private val api: RetrofitServiceInterfaceAIPhotos,
    private val ioDispatcher: CoroutineDispatcher
): AiPhotosRepository {

    override fun getAiPhotosFromApi(
        modelInputAiPhotosDto: ModelInputAiPhotosDto
    ): Flow<DataState<ModelOutPutAiPhotosDto>> {
        // flowOn moves this builder, and so the API call, onto ioDispatcher; catch sits after
        // flowOn so it sees upstream exceptions and emits Error in the collector's context, after
        // the Loading already sent.
        return flow {
            emit(DataState.Loading())
            val modelUpscalerResultDto = api.getAiPhotos(modelInputAiPhotosDto)
            emit(DataState.Success(modelUpscalerResultDto))
        }.flowOn(ioDispatcher)
            .catch{e->
                emit(DataState.Error(e.message.toString()))
            }
    }
}
