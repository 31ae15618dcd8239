/*
 * Publishes each edit-video response, whatever its state, to the view model's edit video request
 * state, replacing the previous value. Unlike the timestamp collectors, it does no filtering.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.elrino_image_to_video

import com.melvotix.ai.photoeditor.collagemaker.core.common.DataState
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.elrino_qwen.ModelElrinoStatus
import com.melvotix.ai.photoeditor.collagemaker.domain.model.elrino_qwen.ElrinoDataVideoResponse

internal class VideoIdCollector(
    private val model: ElrinoQwenVideoViewModel,
) : suspend (DataState<ModelElrinoStatus<ElrinoDataVideoResponse>>) -> Unit {
    override suspend fun invoke(state: DataState<ModelElrinoStatus<ElrinoDataVideoResponse>>) {
        model._editVideoRequestState.value = state
    }
}
