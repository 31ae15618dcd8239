/*
 * Handles each video-status result: while the status is "processing" or "queueing" it only waits,
 * and once it is "completed" or "failed" it publishes the state to the view model and cancels the
 * scope it was given. Any other status, including a missing one, is ignored.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.elrino_image_to_video

import com.melvotix.ai.photoeditor.collagemaker.core.common.DataState
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.elrino_qwen.ModelElrinoStatus
import com.melvotix.ai.photoeditor.collagemaker.domain.model.elrino_qwen.ElrinoDataVideoActualResult

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay

internal class ActualVideoCollector(
    private val model: ElrinoQwenVideoViewModel,
    private val scope: CoroutineScope,
) : suspend (DataState<ModelElrinoStatus<ElrinoDataVideoActualResult>>) -> Unit {
    override suspend fun invoke(state: DataState<ModelElrinoStatus<ElrinoDataVideoActualResult>>) {
        when (state.data?.data?.result?.videoStatus) {
            // Video still being generated: wait before the next poll
            "processing", "queueing" -> {
                // Suspends this call for 2000 ms before it returns.
                delay(2000)
            }

            "completed", "failed" -> {
                model._getVideoRequestState.value = state
                // Cancelling the scope stops every coroutine in it, so no further statuses are
                // handled after a terminal one.
                scope.cancel()
            }
        }
    }
}
