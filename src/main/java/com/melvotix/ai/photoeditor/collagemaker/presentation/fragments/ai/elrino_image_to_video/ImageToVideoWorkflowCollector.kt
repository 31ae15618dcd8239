/*
 * Reacts to a server-timestamp result by starting the image-to-video workflow request. Only a
 * Success whose message equals the exact expected text goes on. It stores the timestamp and
 * signature on the view model, then passes them to the use case together with the view model's app
 * credentials, the given country code and the request body. The resulting flow is collected into
 * ImageToVideoWorkflowStateCollector.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.elrino_image_to_video

import com.melvotix.ai.photoeditor.collagemaker.core.common.DataState
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.elrino_qwen.ModelElrinoStatus
import com.melvotix.ai.photoeditor.collagemaker.domain.model.elrino_qwen.ImageToVideoWorkflowRequest
import com.melvotix.ai.photoeditor.collagemaker.domain.model.elrino_qwen.TimestampServer

import kotlinx.coroutines.flow.collectLatest

internal class ImageToVideoWorkflowCollector(
    private val model: ElrinoQwenVideoViewModel,
    private val countryCode: String,
    private val body: ImageToVideoWorkflowRequest,
) : suspend (DataState<ModelElrinoStatus<TimestampServer>>) -> Unit {
    override suspend fun invoke(state: DataState<ModelElrinoStatus<TimestampServer>>) {
        if (state is DataState.Success) {
            if (state.data?.message == "get timestamp server success.") {
                // If data is null, the safe call yields null and toString() turns it into the text
                // "null", which is what gets stored.
                model.serverTimestamp =
                    (state.data.data as TimestampServer?)?.timestamp.toString()
                model.theSignature = model.theSignatures

                with(model) {
                    // collectLatest suspends this call until the workflow flow completes.
                    qwenUsecase.imageToVideoWorkflowRequest(
                        appName,
                        apiToken,
                        theSignature,
                        serverTimestamp,
                        packageName,
                        apiKey,
                        this@ImageToVideoWorkflowCollector.countryCode,
                        versionCode.toString(),
                        this@ImageToVideoWorkflowCollector.body
                    )
                }.collectLatest(ImageToVideoWorkflowStateCollector(model))
            }
        }
    }
}
