/*
 * Adapts each suspending RetrofitServiceElrino call into a Flow of DataState for the
 * ElrinoQwenRepository interface. The caller's header values and request body go to the api
 * unchanged. The decoded response becomes Success, and any exception thrown on the way becomes
 * Error carrying the throwable's message. The only shared state is the injected api and
 * ioDispatcher, and nothing is cached between calls, so the class itself imposes no call order.
 * Every method has the same shape: Loading, the call, Success, with flowOn placed before catch.
 */
package com.melvotix.ai.photoeditor.collagemaker.data.remote.repository.elrino_qwen

import com.melvotix.ai.photoeditor.collagemaker.core.common.DataState
import com.melvotix.ai.photoeditor.collagemaker.data.remote.api.RetrofitServiceElrino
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

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Wraps each RetrofitServiceElrino call in a cold Flow of DataState. Every collection repeats the
 * network request. A collector sees Loading first, then exactly one Success or Error. Arguments
 * are passed positionally, so their order must keep matching each api method's parameter list.
 */
class ElrinoQwenRepositoryImpl @Inject constructor(
    private val api: RetrofitServiceElrino,
    private val ioDispatcher: CoroutineDispatcher
) : ElrinoQwenRepository {

    /**
     * Takes only the five identity and signing values. Unlike the other methods, it sends no
     * apiKey, countryCode or appVersion and no content-type literal.
     */
    override fun getServerTimeStamp(
        appName: String,
        apiToken: String,
        signature: String,
        timeStamp: String,
        bundleId: String
    ): Flow<DataState<ModelElrinoStatus<TimestampServer>>> = flow {
        // Loading is emitted before the request starts, so a failed request reaches the collector
        // as Loading followed by Error, never as Error alone.
        emit(DataState.Loading())
        // This suspending call and the emits around it run on ioDispatcher, because flowOn moves
        // the whole flow block above it onto that dispatcher.
        val result = api.getServerTimeStamp(
            appName,
            apiToken,
            signature,
            timeStamp,
            bundleId
        )
        // The response is wrapped as returned, and no status inside ModelElrinoStatus is checked
        // here. A failure status reported in the body still arrives as Success.
        emit(DataState.Success(result))
    }.flowOn(ioDispatcher).catch {
        // catch sits after flowOn, so it runs in the collector's context and handles only
        // exceptions from the block above, not exceptions thrown by the collector itself. A
        // throwable whose message is null produces the text "null" here, not an empty string.
        emit(DataState.Error(it.message.toString()))
    }

    /**
     * This method has no request body, so the content-type literal is the ninth and last argument
     * passed to the api.
     */
    override fun getPresignedLink(
        appName: String,
        apiToken: String,
        signature: String,
        timeStamp: String,
        bundleId: String,
        apiKey: String,
        countryCode: String,
        appVersion: String
    ): Flow<DataState<ModelElrinoStatus<ElrinoDataResponse>>> = flow {
        emit(DataState.Loading())
        val result = api.getPresignedLink(
            appName,
            apiToken,
            signature,
            timeStamp,
            bundleId,
            apiKey,
            countryCode,
            appVersion,
            "application/json"
        )
        emit(DataState.Success(result))
    }.flowOn(ioDispatcher).catch {
        emit(DataState.Error(it.message.toString()))
    }

    /**
     * Returns the same ModelElrinoStatus<ElrinoDataResponse> type as getPresignedLink, so callers
     * can handle both results the same way.
     */
    override fun editImage(
        appName: String,
        apiToken: String,
        signature: String,
        timeStamp: String,
        bundleId: String,
        apiKey: String,
        countryCode: String,
        appVersion: String,
        body: ElrinoEditImageRequest
    ): Flow<DataState<ModelElrinoStatus<ElrinoDataResponse>>> = flow {
        emit(DataState.Loading())
        // body comes just before the content-type literal, and the three workflow-execute methods
        // below keep the same order.
        val result = api.editImage(
            appName,
            apiToken,
            signature,
            timeStamp,
            bundleId,
            apiKey,
            countryCode,
            appVersion,
            body,
            "application/json"
        )
        emit(DataState.Success(result))
    }.flowOn(ioDispatcher).catch {
        emit(DataState.Error(it.message.toString()))
    }

    /**
     * Calls api.workflowExecute, whose name differs from this method's. It returns WorkflowSuccess
     * directly, without the ModelElrinoStatus wrapper used by the three methods above.
     */
    override fun workflowRequest(
        appName: String,
        apiToken: String,
        signature: String,
        timeStamp: String,
        bundleId: String,
        apiKey: String,
        countryCode: String,
        appVersion: String,
        body: WorkflowRequest
    ): Flow<DataState<WorkflowSuccess>> = flow {
        emit(DataState.Loading())
        val result = api.workflowExecute(
            appName,
            apiToken,
            signature,
            timeStamp,
            bundleId,
            apiKey,
            countryCode,
            appVersion,
            body,
            "application/json"
        )
        emit(DataState.Success(result))
    }.flowOn(ioDispatcher).catch {
        emit(DataState.Error(it.message.toString()))
    }

    /**
     * This is the only method where the content-type literal is not last: runId follows it.
     * Swapping the two would send the run id in the content-type position.
     */
    override fun workflowResult(
        appName: String,
        apiToken: String,
        signature: String,
        timeStamp: String,
        bundleId: String,
        apiKey: String,
        countryCode: String,
        appVersion: String,
        runId: String
    ): Flow<DataState<RunIdResponse>> = flow {
        emit(DataState.Loading())
        val result = api.getWorkflowResult(
            appName,
            apiToken,
            signature,
            timeStamp,
            bundleId,
            apiKey,
            countryCode,
            appVersion,
            "application/json",
            runId
        )
        emit(DataState.Success(result))
    }.flowOn(ioDispatcher).catch {
        emit(DataState.Error(it.message.toString()))
    }

    /**
     * Matches workflowRequest apart from the body type and the api method, and also yields
     * WorkflowSuccess.
     */
    override fun imageToVideoWorkflowRequest(
        appName: String,
        apiToken: String,
        signature: String,
        timeStamp: String,
        bundleId: String,
        apiKey: String,
        countryCode: String,
        appVersion: String,
        body: ImageToVideoWorkflowRequest
    ): Flow<DataState<WorkflowSuccess>> = flow {
        emit(DataState.Loading())
        val result = api.imageToVideoWorkflowExecute(
            appName,
            apiToken,
            signature,
            timeStamp,
            bundleId,
            apiKey,
            countryCode,
            appVersion,
            body,
            "application/json"
        )
        emit(DataState.Success(result))
    }.flowOn(ioDispatcher).catch {
        emit(DataState.Error(it.message.toString()))
    }

    /**
     * Matches imageToVideoWorkflowRequest apart from the body type and the api method. No check is
     * made on body here, so anything the api rejects surfaces as Error through the catch below.
     */
    override fun imageToImageExpensiveWorkflowRequest(
        appName: String,
        apiToken: String,
        signature: String,
        timeStamp: String,
        bundleId: String,
        apiKey: String,
        countryCode: String,
        appVersion: String,
        body: ImageToImageExpensiveWorkflowRequest
    ): Flow<DataState<WorkflowSuccess>> = flow {
        emit(DataState.Loading())
        val result = api.imageToImageExpensiveWorkflowExecute(
            appName,
            apiToken,
            signature,
            timeStamp,
            bundleId,
            apiKey,
            countryCode,
            appVersion,
            body,
            "application/json"
        )
        emit(DataState.Success(result))
    }.flowOn(ioDispatcher).catch {
        // After emitting Error the flow completes normally, as in every method here, so a
        // collector cannot tell from completion alone whether the call failed and must inspect the
        // last DataState.
        emit(DataState.Error(it.message.toString()))
    }
}
