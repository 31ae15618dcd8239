/*
 * Declares one AI photos call: an input DTO goes in, and a Flow of DataState wrapping the output
 * DTO comes back. AiPhotosUseCases implements it by forwarding.
 */
package com.melvotix.ai.photoeditor.collagemaker.domain.repository.aiphotos

import com.melvotix.ai.photoeditor.collagemaker.core.common.DataState
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.aiphotos.ModelInputAiPhotosDto
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.aiphotos.ModelOutPutAiPhotosDto
import kotlinx.coroutines.flow.Flow

interface AiPhotosRepository {

    fun getAiPhotosFromApi(
        modelInputAiPhotosDto: ModelInputAiPhotosDto
    ): Flow<DataState<ModelOutPutAiPhotosDto>>
}
