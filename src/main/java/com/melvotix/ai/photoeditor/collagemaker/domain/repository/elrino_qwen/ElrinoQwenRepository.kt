/*
 * Declares the Elrino AI server calls. Every call starts with the same five values: appName,
 * apiToken, signature, timeStamp and bundleId. All but getServerTimeStamp also take apiKey,
 * countryCode and appVersion, followed by a body or a run id. The timestamp, link and edit calls
 * wrap their answer in ModelElrinoStatus, while the four workflow calls return their model bare,
 * so callers read the two kinds differently.
 */
package com.melvotix.ai.photoeditor.collagemaker.domain.repository.elrino_qwen

import com.melvotix.ai.photoeditor.collagemaker.core.common.DataState
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.elrino_qwen.ModelElrinoStatus
import com.melvotix.ai.photoeditor.collagemaker.domain.model.elrino_qwen.ElrinoDataResponse
import com.melvotix.ai.photoeditor.collagemaker.domain.model.elrino_qwen.ElrinoEditImageRequest
import com.melvotix.ai.photoeditor.collagemaker.domain.model.elrino_qwen.ImageToImageExpensiveWorkflowRequest
import com.melvotix.ai.photoeditor.collagemaker.domain.model.elrino_qwen.ImageToVideoWorkflowRequest
import com.melvotix.ai.photoeditor.collagemaker.domain.model.elrino_qwen.TimestampServer
import com.melvotix.ai.photoeditor.collagemaker.domain.model.elrino_qwen.cheap.RunIdResponse
import com.melvotix.ai.photoeditor.collagemaker.domain.model.elrino_qwen.cheap.WorkflowRequest
import com.melvotix.ai.photoeditor.collagemaker.domain.model.elrino_qwen.cheap.WorkflowSuccess
import kotlinx.coroutines.flow.Flow

/**
 * The Elrino AI server (image editing and workflows). Every call is a cold Flow: Loading, then
 * Success with the response or Error with the failure message.
 */
interface ElrinoQwenRepository {

    /**
     * Needs only the five shared values, with no apiKey, country code or version.
     */
    fun getServerTimeStamp(
        appName: String,
        apiToken: String,
        signature: String,
        timeStamp: String,
        bundleId: String
    ): Flow<DataState<ModelElrinoStatus<TimestampServer>>>

    /**
     * Asks for one presigned link and has no body, so ElrinoQwenUsecase.getPresignedLinks calls it
     * once per link wanted.
     */
    fun getPresignedLink(
        appName: String,
        apiToken: String,
        signature: String,
        timeStamp: String,
        bundleId: String,
        apiKey: String,
        countryCode: String,
        appVersion: String
    ): Flow<DataState<ModelElrinoStatus<ElrinoDataResponse>>>

    /**
     * Submits an edit described by ElrinoEditImageRequest. The payload has the same
     * ElrinoDataResponse type as the link call.
     */
    fun editImage(
        appName: String,
        apiToken: String,
        signature: String,
        timeStamp: String,
        bundleId: String,
        apiKey: String,
        countryCode: String,
        appVersion: String,
        body: ElrinoEditImageRequest
    ): Flow<DataState<ModelElrinoStatus<ElrinoDataResponse>>>

    /**
     * Starts a workflow from a WorkflowRequest. The answer is a bare WorkflowSuccess, not a
     * ModelElrinoStatus.
     */
    fun workflowRequest(
        appName: String,
        apiToken: String,
        signature: String,
        timeStamp: String,
        bundleId: String,
        apiKey: String,
        countryCode: String,
        appVersion: String,
        body: WorkflowRequest
    ): Flow<DataState<WorkflowSuccess>>

    /**
     * Fetches a workflow run's result by its runId string and returns RunIdResponse.
     */
    fun workflowResult(
        appName: String,
        apiToken: String,
        signature: String,
        timeStamp: String,
        bundleId: String,
        apiKey: String,
        countryCode: String,
        appVersion: String,
        runId: String
    ): Flow<DataState<RunIdResponse>>

    /**
     * Has the same answer type as workflowRequest, but the body is an ImageToVideoWorkflowRequest.
     */
    fun imageToVideoWorkflowRequest(
        appName: String,
        apiToken: String,
        signature: String,
        timeStamp: String,
        bundleId: String,
        apiKey: String,
        countryCode: String,
        appVersion: String,
        body: ImageToVideoWorkflowRequest
    ): Flow<DataState<WorkflowSuccess>>

    /**
     * Same shape again, with an ImageToImageExpensiveWorkflowRequest body.
     */
    fun imageToImageExpensiveWorkflowRequest(
        appName: String,
        apiToken: String,
        signature: String,
        timeStamp: String,
        bundleId: String,
        apiKey: String,
        countryCode: String,
        appVersion: String,
        body: ImageToImageExpensiveWorkflowRequest
    ): Flow<DataState<WorkflowSuccess>>
}
