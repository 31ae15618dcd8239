/*
 * Four suspend Retrofit calls against the video server, each sending the same five signing
 * headers: app name, token, signature, timestamp and bundle id. The timestamp call sends only
 * those five and returns the server timestamp that the signature is computed from. The other three
 * add key id, country code, app version and the Accept header. genVideo posts the request, and
 * getActualVideo reads a video by its id. Every answer is wrapped in ModelElrinoStatus.
 */
package com.melvotix.ai.photoeditor.collagemaker.data.remote.api

import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.elrino_qwen.ModelElrinoStatus
import com.melvotix.ai.photoeditor.collagemaker.domain.model.elrino_qwen.ElrinoDataResponse
import com.melvotix.ai.photoeditor.collagemaker.domain.model.elrino_qwen.ElrinoDataVideoActualResult
import com.melvotix.ai.photoeditor.collagemaker.domain.model.elrino_qwen.ElrinoDataVideoResponse
import com.melvotix.ai.photoeditor.collagemaker.domain.model.elrino_qwen.ElrinoGenVideoRequest
import com.melvotix.ai.photoeditor.collagemaker.domain.model.elrino_qwen.TimestampServer
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The Elrino video server (MyApplication.imageToVideoDomain). Same signed headers as
 * RetrofitServiceElrino; the last argument of each call is the Accept header.
 */
interface RetrofitServiceElrinoVideo {

    /**
     * The path is relative, so it resolves against the Retrofit base URL of the video domain.
     */
    @GET("timestamp")
    suspend fun getServerVideoTimeStamp(
        @Header("app-name") appName: String,
        @Header("x-api-token") apiToken: String,
        @Header("x-api-signature") apiSignature: String,
        @Header("x-api-timestamp") timeStamp: String,
        @Header("x-api-bundleid") apiBundleId: String,
    ): ModelElrinoStatus<TimestampServer>

    /**
     * The value in x-api-signature is the HMAC of the exact string sent in x-api-timestamp, so
     * both must come from the same timestamp.
     */
    @GET("api/v1/image-to-video/presigned-link")
    suspend fun getVideoPresignedLink(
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
     * Retrofit binds parameters by their annotations, so putting Body before the Accept header
     * changes nothing in the request. Only callers passing positional arguments depend on this
     * order.
     */
    @POST("api/v1/image-to-video")
    suspend fun genVideo(
        @Header("app-name") appName: String,
        @Header("x-api-token") apiToken: String,
        @Header("x-api-signature") apiSignature: String,
        @Header("x-api-timestamp") timeStamp: String,
        @Header("x-api-bundleid") apiBundleId: String,
        @Header("x-api-keyid") apiKey: String,
        @Header("country-code") countryCode: String,
        @Header("app-version") appVersion: String,
        @Body body: ElrinoGenVideoRequest,
        @Header("Accept") contentType: String,
    ): ModelElrinoStatus<ElrinoDataVideoResponse>

    /**
     * Retrofit URL-encodes videoId into the {videoId} segment, so it must be the bare id; a slash
     * in it would be sent encoded.
     */
    @GET("api/v1/image-to-video/{videoId}")
    suspend fun getActualVideo(
        @Header("app-name") appName: String,
        @Header("x-api-token") apiToken: String,
        @Header("x-api-signature") apiSignature: String,
        @Header("x-api-timestamp") timeStamp: String,
        @Header("x-api-bundleid") apiBundleId: String,
        @Header("x-api-keyid") apiKey: String,
        @Header("country-code") countryCode: String,
        @Header("app-version") appVersion: String,
        @Path("videoId") videoId: String,
        @Header("Accept") contentType: String,
    ): ModelElrinoStatus<ElrinoDataVideoActualResult>
}
