/*
 * Wraps ElrinoQwenRepository. Most methods forward one call with renamed parameters, and
 * getPresignedLinks chains several link requests into one Flow. Arguments keep the repository's
 * order (appName, apiToken, signature, timeStamp, bundleId, then apiKey, countryCode, appVersion)
 * even where the names differ, so swapping two String arguments here still compiles.
 */
package com.melvotix.ai.photoeditor.collagemaker.domain.usecase.elrino_qwen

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
import com.melvotix.ai.photoeditor.collagemaker.domain.repository.elrino_qwen.ElrinoQwenRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/**
 * Image editing and workflow calls of the Elrino AI server, through the repository.
 */
class ElrinoQwenUsecase @Inject constructor(
    private val repository: ElrinoQwenRepository
) {

    /**
     * email and theSignature fill the repository's apiToken and signature slots; serverTimestamp
     * fills timeStamp and packageName fills bundleId.
     */
    fun getServerTimeStamp(
        appName: String,
        email: String,
        theSignature: String,
        serverTimestamp: String,
        packageName: String,
    ): Flow<DataState<ModelElrinoStatus<TimestampServer>>> {
        return repository.getServerTimeStamp(appName, email, theSignature, serverTimestamp, packageName)
    }

    /**
     * One presigned upload link per image: the link request runs count times in a row, and each
     * Success carries one link.
     */
    fun getPresignedLinks(
        appName: String,
        apiToken: String,
        theSignature: String,
        serverTimestamp: String,
        packageName: String,
        apiKey: String,
        count: Int,
    ): Flow<DataState<ModelElrinoStatus<ElrinoDataResponse>>> = flow {
        // repeat runs the link request count times, one after another. A count of 0 or less makes
        // an empty Flow that completes without emitting.
        repeat(count) {
            // emitAll collects each inner Flow to its end before the next request starts, so
            // values arrive in order. If each inner Flow emits Loading then Success, count 3 gives
            // six values (L, S, L, S, L, S), so a collector must count Successes, not values. An
            // Error emission does not stop the loop, but a thrown exception does. The country code
            // and app version are sent as empty strings here.
            emitAll(
                repository.getPresignedLink(
                    appName, apiToken, theSignature, serverTimestamp, packageName, apiKey, "", ""
                )
            )
        }
    }

    /**
     * Passes version as the repository's appVersion and countryCode unchanged.
     */
    fun editImage(
        appName: String,
        apiToken: String,
        theSignature: String,
        serverTimestamp: String,
        packageName: String,
        apiKey: String,
        countryCode: String,
        version: String,
        body: ElrinoEditImageRequest,
    ): Flow<DataState<ModelElrinoStatus<ElrinoDataResponse>>> {
        return repository.editImage(
            appName, apiToken, theSignature, serverTimestamp, packageName, apiKey, countryCode, version, body
        )
    }

    /**
     * Returns a bare WorkflowSuccess rather than a ModelElrinoStatus, like the other two workflow
     * methods.
     */
    fun workflowRequest(
        appName: String,
        apiToken: String,
        theSignature: String,
        serverTimestamp: String,
        packageName: String,
        apiKey: String,
        countryCode: String,
        version: String,
        body: WorkflowRequest,
    ): Flow<DataState<WorkflowSuccess>> {
        return repository.workflowRequest(
            appName, apiToken, theSignature, serverTimestamp, packageName, apiKey, countryCode, version, body
        )
    }

    /**
     * Same argument order as workflowRequest, with the expensive image-to-image body.
     */
    fun imageToImageExpensiveWorkflowRequest(
        appName: String,
        apiToken: String,
        theSignature: String,
        serverTimestamp: String,
        packageName: String,
        apiKey: String,
        countryCode: String,
        version: String,
        body: ImageToImageExpensiveWorkflowRequest,
    ): Flow<DataState<WorkflowSuccess>> {
        return repository.imageToImageExpensiveWorkflowRequest(
            appName, apiToken, theSignature, serverTimestamp, packageName, apiKey, countryCode, version, body
        )
    }

    /**
     * Calls a repository method with a different name, imageToVideoWorkflowRequest; email fills
     * apiToken and versionCode fills appVersion.
     */
    fun executeImageToVideoWorkflow(
        appName: String,
        email: String,
        theSignature: String,
        serverTimestamp: String,
        packageName: String,
        apiKey: String,
        countryCode: String,
        versionCode: String,
        body: ImageToVideoWorkflowRequest,
    ): Flow<DataState<WorkflowSuccess>> {
        return repository.imageToVideoWorkflowRequest(
            appName, email, theSignature, serverTimestamp, packageName, apiKey, countryCode, versionCode, body
        )
    }

    /**
     * Looks up a workflow run by runId, with email again filling the apiToken slot.
     */
    fun workflowResult(
        appName: String,
        email: String,
        theSignature: String,
        serverTimestamp: String,
        packageName: String,
        apiKey: String,
        countryCode: String,
        versionCode: String,
        runId: String,
    ): Flow<DataState<RunIdResponse>> {
        return repository.workflowResult(
            appName, email, theSignature, serverTimestamp, packageName, apiKey, countryCode, versionCode, runId
        )
    }
}
