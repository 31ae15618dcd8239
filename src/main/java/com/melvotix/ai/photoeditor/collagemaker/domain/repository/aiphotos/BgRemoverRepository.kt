package com.melvotix.ai.photoeditor.collagemaker.domain.repository.aiphotos

import com.melvotix.ai.photoeditor.collagemaker.core.common.DataState
import com.melvotix.ai.photoeditor.collagemaker.domain.model.bgremover.ModelBgRemover
import kotlinx.coroutines.flow.Flow

/**
 * The background remover server: upload an image, then ask for the result by image id.
 */
interface BgRemoverRepository {

    fun removeBackground(image: String, apiKey: String): Flow<DataState<ModelBgRemover>>

    fun remove(imageID: String, apiKey: String): Flow<DataState<ModelBgRemover>>
}
