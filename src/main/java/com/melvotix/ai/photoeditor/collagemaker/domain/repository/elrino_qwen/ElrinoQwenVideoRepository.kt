/*
 * Declares the Elrino video server calls, each a Flow of DataState around ModelElrinoStatus. All
 * four begin with appName, apiToken, signature, timeStamp and bundleId, and the three after the
 * timestamp call add apiKey, countryCode and appVersion. ElrinoQwenVideoUsecase forwards them.
 */
package com.melvotix.ai.photoeditor.collagemaker.domain.repository.elrino_qwen

import com.melvotix.ai.photoeditor.collagemaker.core.common.DataState
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.elrino_qwen.ModelElrinoStatus
import com.melvotix.ai.photoeditor.collagemaker.domain.model.elrino_qwen.ElrinoDataResponse
import com.melvotix.ai.photoeditor.collagemaker.domain.model.elrino_qwen.ElrinoDataVideoActualResult
import com.melvotix.ai.photoeditor.collagemaker.domain.model.elrino_qwen.ElrinoDataVideoResponse
import com.melvotix.ai.photoeditor.collagemaker.domain.model.elrino_qwen.ElrinoGenVideoRequest
import com.melvotix.ai.photoeditor.collagemaker.domain.model.elrino_qwen.TimestampServer
import kotlinx.coroutines.flow.Flow

/**
 * The Elrino video server. Every call is a cold Flow: Loading, then Success with the response or
 * Error with the failure message.
 */
interface ElrinoQwenVideoRepository {

    /**
     * Takes only the five shared values.
     */
    fun getServerVideoTimeStamp(
        appName: String,
        apiToken: String,
        signature: String,
        timeStamp: String,
        bundleId: String
    ): Flow<DataState<ModelElrinoStatus<TimestampServer>>>

    /**
     * Returns one link per call and has no body, so the use case's getPresignedLinks repeats it.
     */
    fun getVideoPresignedLink(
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
     * Sends an ElrinoGenVideoRequest; the payload is an ElrinoDataVideoResponse.
     */
    fun getVideoId(
        appName: String,
        apiToken: String,
        signature: String,
        timeStamp: String,
        bundleId: String,
        apiKey: String,
        countryCode: String,
        appVersion: String,
        body: ElrinoGenVideoRequest
    ): Flow<DataState<ModelElrinoStatus<ElrinoDataVideoResponse>>>

    /**
     * Addressed by a videoId string instead of a body, so it can be called again for the same
     * generation.
     */
    fun generateActualVideo(
        appName: String,
        apiToken: String,
        signature: String,
        timeStamp: String,
        bundleId: String,
        apiKey: String,
        countryCode: String,
        appVersion: String,
        videoId: String
    ): Flow<DataState<ModelElrinoStatus<ElrinoDataVideoActualResult>>>
}
