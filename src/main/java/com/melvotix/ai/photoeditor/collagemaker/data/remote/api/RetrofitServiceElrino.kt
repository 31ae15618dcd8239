/*
 * Retrofit declarations for a signed image-editing and workflow API. Every call carries the same
 * base headers: app name, token, signature, timestamp and bundle id. All but the timestamp
 * endpoint add key id, country code, app version and a caller-supplied Accept value. Editing and
 * presigned-link responses come in the ModelElrinoStatus wrapper, while the workflow endpoints
 * return bare WorkflowSuccess or RunIdResponse objects. Three methods post different request
 * bodies to one execute endpoint, and a separate GET reads a run's result by its id.
 */
package com.melvotix.ai.photoeditor.collagemaker.data.remote.api

import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.elrino_qwen.ModelElrinoStatus
import com.melvotix.ai.photoeditor.collagemaker.domain.model.elrino_qwen.ElrinoDataResponse
import com.melvotix.ai.photoeditor.collagemaker.domain.model.elrino_qwen.ElrinoEditImageRequest
import com.melvotix.ai.photoeditor.collagemaker.domain.model.elrino_qwen.ImageToImageExpensiveWorkflowRequest
import com.melvotix.ai.photoeditor.collagemaker.domain.model.elrino_qwen.ImageToVideoWorkflowRequest
import com.melvotix.ai.photoeditor.collagemaker.domain.model.elrino_qwen.TimestampServer
import com.melvotix.ai.photoeditor.collagemaker.domain.model.elrino_qwen.cheap.RunIdResponse
import com.melvotix.ai.photoeditor.collagemaker.domain.model.elrino_qwen.cheap.WorkflowRequest
import com.melvotix.ai.photoeditor.collagemaker.domain.model.elrino_qwen.cheap.WorkflowSuccess
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Every contentType parameter in these methods fills the Accept header, not Content-Type.
 */
interface RetrofitServiceElrino {
    /**
     * Uses only the five base headers, without key id, country code or app version, and receives
     * the server time as TimestampServer inside the status wrapper.
     */
    @GET("timestamp")
    suspend fun getServerTimeStamp(
        @Header("app-name") appName: String,
        @Header("x-api-token") apiToken: String,
        @Header("x-api-signature") apiSignature: String,
        @Header("x-api-timestamp") timeStamp: String,
        @Header("x-api-bundleid") apiBundleId: String,
    ): ModelElrinoStatus<TimestampServer>

    /**
     * Returns the ModelElrinoStatus wrapper. The workflow calls below instead return
     * WorkflowSuccess or RunIdResponse directly.
     */
    @POST("api/v5.1/qwen-editing")
    suspend fun editImage(
        @Header("app-name") appName: String,
        @Header("x-api-token") apiToken: String,
        @Header("x-api-signature") apiSignature: String,
        @Header("x-api-timestamp") timeStamp: String,
        @Header("x-api-bundleid") apiBundleId: String,
        @Header("x-api-keyid") apiKey: String,
        @Header("country-code") countryCode: String,
        @Header("app-version") appVersion: String,
        @Body body: ElrinoEditImageRequest,
        @Header("Accept") contentType: String,
    ): ModelElrinoStatus<ElrinoDataResponse>

    /**
     * A GET with no body or parameters beyond the headers, and it returns the same wrapped
     * ElrinoDataResponse type as editImage.
     */
    @GET("api/v5.1/qwen-editing/presigned-link")
    suspend fun getPresignedLink(
        @Header("app-name") appName: String,
        @Header("x-api-token") apiToken: String,
        @Header("x-api-signature") apiSignature: String,
        @Header("x-api-timestamp") timeStamp: String,
        @Header("x-api-bundleid") apiBundleId: String,
        @Header("x-api-keyid") apiKey: String,
        @Header("country-code") countryCode: String,
        @Header("app-version") appVersion: String,
        @Header("Accept") contentType: String,
    ): ModelElrinoStatus<ElrinoDataResponse>



        /**
         * Sends a WorkflowRequest to the shared execute endpoint; the path and header names match
         * those of the two methods below, so on the client side only the body type differs.
         */
        @POST("api/v1/workflow/execute")
        suspend fun workflowExecute(
            @Header("app-name") appName: String,
            @Header("x-api-token") apiToken: String,
            @Header("x-api-signature") apiSignature: String,
            @Header("x-api-timestamp") timeStamp: String,
            @Header("x-api-bundleid") apiBundleId: String,
            @Header("x-api-keyid") apiKey: String,
            @Header("country-code") countryCode: String,
            @Header("app-version") appVersion: String,
            @Body body: WorkflowRequest,
            @Header("Accept") contentType: String
        ): WorkflowSuccess

    /**
     * Same endpoint and headers as workflowExecute, but with an
     * ImageToImageExpensiveWorkflowRequest body; the response is still decoded as WorkflowSuccess.
     */
    @POST("api/v1/workflow/execute")
    suspend fun imageToImageExpensiveWorkflowExecute(
        @Header("app-name") appName: String,
        @Header("x-api-token") apiToken: String,
        @Header("x-api-signature") apiSignature: String,
        @Header("x-api-timestamp") timeStamp: String,
        @Header("x-api-bundleid") apiBundleId: String,
        @Header("x-api-keyid") apiKey: String,
        @Header("country-code") countryCode: String,
        @Header("app-version") appVersion: String,
        @Body body: ImageToImageExpensiveWorkflowRequest,
        @Header("Accept") contentType: String
    ): WorkflowSuccess

    /**
     * Posts an ImageToVideoWorkflowRequest to the same execute endpoint, and its response is also
     * decoded as WorkflowSuccess.
     */
    @POST("api/v1/workflow/execute")
    suspend fun imageToVideoWorkflowExecute(
        @Header("app-name") appName: String,
        @Header("x-api-token") apiToken: String,
        @Header("x-api-signature") apiSignature: String,
        @Header("x-api-timestamp") timeStamp: String,
        @Header("x-api-bundleid") apiBundleId: String,
        @Header("x-api-keyid") apiKey: String,
        @Header("country-code") countryCode: String,
        @Header("app-version") appVersion: String,
        @Body body: ImageToVideoWorkflowRequest,
        @Header("Accept") contentType: String
    ): WorkflowSuccess

    /**
     * Fetches a run by the runId placed in the path; runId is declared nullable, and this call
     * returns RunIdResponse rather than the WorkflowSuccess of the execute calls.
     */
    @GET("api/v1/workflow/execute/{runId}")
    suspend fun getWorkflowResult(
        @Header("app-name") appName: String,
        @Header("x-api-token") apiToken: String,
        @Header("x-api-signature") apiSignature: String,
        @Header("x-api-timestamp") timeStamp: String,
        @Header("x-api-bundleid") apiBundleId: String,
        @Header("x-api-keyid") apiKey: String,
        @Header("country-code") countryCode: String,
        @Header("app-version") appVersion: String,
        @Header("Accept") contentType: String,
        @Path("runId") runId: String?
    ): RunIdResponse
}
