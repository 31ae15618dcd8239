/*
 * Wraps four remote video-service calls as cold flows, one per method, all built the same way:
 * emit Loading, suspend on a single api call, then emit Success carrying the response object
 * unchanged. Any exception thrown upstream, including one from the api call itself, becomes a
 * single Error holding the exception message, and the flow then completes. The methods share no
 * state, each collection repeats its request, and nothing here enforces an order between the
 * methods.
 */
package com.melvotix.ai.photoeditor.collagemaker.data.remote.repository.elrino_qwen

import com.melvotix.ai.photoeditor.collagemaker.core.common.DataState
import com.melvotix.ai.photoeditor.collagemaker.data.remote.api.RetrofitServiceElrinoVideo
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.elrino_qwen.ModelElrinoStatus
import com.melvotix.ai.photoeditor.collagemaker.domain.model.elrino_qwen.ElrinoDataResponse
import com.melvotix.ai.photoeditor.collagemaker.domain.model.elrino_qwen.ElrinoDataVideoActualResult
import com.melvotix.ai.photoeditor.collagemaker.domain.model.elrino_qwen.ElrinoDataVideoResponse
import com.melvotix.ai.photoeditor.collagemaker.domain.model.elrino_qwen.ElrinoGenVideoRequest
import com.melvotix.ai.photoeditor.collagemaker.domain.model.elrino_qwen.TimestampServer
import com.melvotix.ai.photoeditor.collagemaker.domain.repository.elrino_qwen.ElrinoQwenVideoRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Holds only the injected api service and a dispatcher; building the request itself is left to the
 * api methods.
 */
class ElrinoQwenVideoRepositoryImpl @Inject constructor(
    private val api: RetrofitServiceElrinoVideo,
    private val ioDispatcher: CoroutineDispatcher,
) : ElrinoQwenVideoRepository {
    override fun getServerVideoTimeStamp(
        appName: String,
        apiToken: String,
        signature: String,
        timeStamp: String,
        bundleId: String
    ): Flow<DataState<ModelElrinoStatus<TimestampServer>>> =
        flow {
            // Loading is emitted before the network call, so a collector always sees it first,
            // even when the call then fails.
            emit(DataState.Loading())
            val timeStample = api.getServerVideoTimeStamp(appName, apiToken, signature, timeStamp, bundleId)
            // The flowOn below moves this block, api call included, onto ioDispatcher; catch comes
            // after flowOn, so it runs in the collector's context and handles failures from the
            // call and from these emits. A null exception message turns the Error text into the
            // string "null" through the template.
            emit(DataState.Success(timeStample))
        }.flowOn(ioDispatcher).catch { e ->
            emit(DataState.Error("${e.message}"))
        }

    override fun getVideoPresignedLink(
        appName: String,
        apiToken: String,
        signature: String,
        timeStamp: String,
        bundleId: String,
        apiKey: String,
        countryCode: String,
        appVersion: String
    ): Flow<DataState<ModelElrinoStatus<ElrinoDataResponse>>> =
        flow {
            emit(DataState.Loading())
            // The literal "application/json" goes last, after the caller's values; its role is
            // decided by the api method's signature.
            val urlResponse =
                api.getVideoPresignedLink(
                    appName,
                    apiToken,
                    signature,
                    timeStamp,
                    bundleId,
                    apiKey,
                    countryCode,
                    appVersion,
                    "application/json",
                )
            emit(DataState.Success(urlResponse))
        }.flowOn(ioDispatcher).catch { e ->
            emit(DataState.Error("${e.message}"))
        }

    override fun getVideoId(
        appName: String,
        apiToken: String,
        signature: String,
        timeStamp: String,
        bundleId: String,
        apiKey: String,
        countryCode: String,
        appVersion: String,
        body: ElrinoGenVideoRequest
    ): Flow<DataState<ModelElrinoStatus<ElrinoDataVideoResponse>>> =
        flow {
            emit(DataState.Loading())
            // The caller's ElrinoGenVideoRequest body is forwarded as given; no field is checked or
            // filled in here.
            val videoIdResponse =
                api.genVideo(
                    appName,
                    apiToken,
                    signature,
                    timeStamp,
                    bundleId,
                    apiKey,
                    countryCode,
                    appVersion,
                    body,
                    "application/json",
                )
            emit(DataState.Success(videoIdResponse))
        }.flowOn(ioDispatcher).catch { e ->
            emit(DataState.Error("${e.message}"))
        }

    /**
     * Follows the same Loading, Success or Error pattern, passing videoId straight to
     * api.getActualVideo; nothing here checks that it is non-empty.
     */
    override fun generateActualVideo(
        appName: String,
        apiToken: String,
        signature: String,
        timeStamp: String,
        bundleId: String,
        apiKey: String,
        countryCode: String,
        appVersion: String,
        videoId: String
    ): Flow<DataState<ModelElrinoStatus<ElrinoDataVideoActualResult>>> =
        flow {
            emit(DataState.Loading())
            val videoIdResponse =
                api.getActualVideo(
                    appName,
                    apiToken,
                    signature,
                    timeStamp,
                    bundleId,
                    apiKey,
                    countryCode,
                    appVersion,
                    videoId,
                    "application/json",
                )
            // One collection makes exactly one getActualVideo request, with no retry or polling in
            // this method.
            emit(DataState.Success(videoIdResponse))
        }.flowOn(ioDispatcher).catch { e ->
            emit(DataState.Error("${e.message}"))
        }
}
