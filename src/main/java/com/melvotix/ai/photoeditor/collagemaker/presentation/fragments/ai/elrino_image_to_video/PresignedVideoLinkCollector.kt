/*
 * Copies every presigned-link result, whatever its state, into the view model's presigned link
 * state. Each request run by PresignedLinksLauncher overwrites the previous value.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.elrino_image_to_video

import com.melvotix.ai.photoeditor.collagemaker.core.common.DataState
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.elrino_qwen.ModelElrinoStatus
import com.melvotix.ai.photoeditor.collagemaker.domain.model.elrino_qwen.ElrinoDataResponse

internal class PresignedVideoLinkCollector(
    private val model: ElrinoQwenVideoViewModel,
) : suspend (DataState<ModelElrinoStatus<ElrinoDataResponse>>) -> Unit {
    override suspend fun invoke(state: DataState<ModelElrinoStatus<ElrinoDataResponse>>) {
        model._presignedVideoLinkState.value = state
    }
}
