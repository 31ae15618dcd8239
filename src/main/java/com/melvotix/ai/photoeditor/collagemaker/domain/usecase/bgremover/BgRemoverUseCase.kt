/*
 * Forwards background removal calls to BgRemoverRepository with the same arguments and adds no
 * logic of its own.
 */
package com.melvotix.ai.photoeditor.collagemaker.domain.usecase.bgremover

import com.melvotix.ai.photoeditor.collagemaker.core.common.DataState
import com.melvotix.ai.photoeditor.collagemaker.domain.model.bgremover.ModelBgRemover
import com.melvotix.ai.photoeditor.collagemaker.domain.repository.aiphotos.BgRemoverRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Background removal through the repository.
 */
class BgRemoverUseCase @Inject constructor(
    private val repository: BgRemoverRepository
) {

    /**
     * First step: send the image together with the API key.
     */
    fun removeBackground(image: String, apiKey: String): Flow<DataState<ModelBgRemover>> {
        return repository.removeBackground(image, apiKey)
    }

    /**
     * Second step: ask for the result using the image id from the first step.
     */
    fun remove(imageID: String, apiKey: String): Flow<DataState<ModelBgRemover>> {
        return repository.remove(imageID, apiKey)
    }
}
