package com.melvotix.ai.photoeditor.collagemaker.domain.usecase.aiphotos

import com.melvotix.ai.photoeditor.collagemaker.core.common.DataState
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.aiphotos.ModelInputAiPhotosDto
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.aiphotos.ModelOutPutAiPhotosDto
import com.melvotix.ai.photoeditor.collagemaker.domain.repository.aiphotos.AiPhotosRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * AI photos through the repository. It is itself an AiPhotosRepository, so a view model can
 * delegate the repository interface to it.
 */
class AiPhotosUseCases @Inject constructor(
    private val repository: AiPhotosRepository
) : AiPhotosRepository {

    override fun getAiPhotosFromApi(
        modelInputAiPhotosDto: ModelInputAiPhotosDto
    ): Flow<DataState<ModelOutPutAiPhotosDto>> {
        return repository.getAiPhotosFromApi(modelInputAiPhotosDto)
    }
}
