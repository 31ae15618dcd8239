/*
 * Wraps ElrinoQwenVideoRepository. Single calls are forwarded with renamed parameters, and
 * getPresignedLinks repeats the link call to fetch several links. Arguments keep the repository's
 * order (appName, apiToken, signature, timeStamp, bundleId, apiKey, countryCode, appVersion), so
 * names such as email, theSignature and versionCode map by position. getVideoId's answer carries
 * the id that generateActualVideo takes, so getVideoId comes first.
 */
package com.melvotix.ai.photoeditor.collagemaker.domain.usecase.elrino_qwen

import com.melvotix.ai.photoeditor.collagemaker.core.common.DataState
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.elrino_qwen.ModelElrinoStatus
import com.melvotix.ai.photoeditor.collagemaker.domain.model.elrino_qwen.ElrinoDataResponse
import com.melvotix.ai.photoeditor.collagemaker.domain.model.elrino_qwen.ElrinoDataVideoActualResult
import com.melvotix.ai.photoeditor.collagemaker.domain.model.elrino_qwen.ElrinoDataVideoResponse
import com.melvotix.ai.photoeditor.collagemaker.domain.model.elrino_qwen.ElrinoGenVideoRequest
import com.melvotix.ai.photoeditor.collagemaker.domain.model.elrino_qwen.TimestampServer
import com.melvotix.ai.photoeditor.collagemaker.domain.repository.elrino_qwen.ElrinoQwenVideoRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/**
 * Calls of the Elrino video server, through the repository.
 */
class ElrinoQwenVideoUsecase @Inject constructor(
    private val repository: ElrinoQwenVideoRepository
) {

    fun getServerVideoTimeStamp(
        appName: String,
        email: String,
        theSignature: String,
        serverTimestamp: String,
        packageName: String,
    ): Flow<DataState<ModelElrinoStatus<TimestampServer>>> {
        // email fills the repository's apiToken slot.
        return repository.getServerVideoTimeStamp(appName, email, theSignature, serverTimestamp, packageName)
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
        countryCode: String,
        versionCode: String,
        count: Int,
    ): Flow<DataState<ModelElrinoStatus<ElrinoDataResponse>>> = flow {
        // Runs the link request count times in sequence; a count of 0 or less gives an empty Flow.
        repeat(count) {
            // Each inner Flow is collected fully before the next call. countryCode and versionCode
            // are passed on, unlike ElrinoQwenUsecase.getPresignedLinks, which sends them empty.
            // With Loading and Success per call, count 2 yields four values.
            emitAll(
                repository.getVideoPresignedLink(
                    appName, apiToken, theSignature, serverTimestamp, packageName, apiKey, countryCode, versionCode
                )
            )
        }
    }

    /** One presigned upload link. */
    fun getVideoPresignedLink(
        appName: String,
        apiToken: String,
        theSignature: String,
        serverTimestamp: String,
        packageName: String,
        apiKey: String,
        countryCode: String,
        versionCode: String,
    ): Flow<DataState<ModelElrinoStatus<ElrinoDataResponse>>> {
        // Makes the same request as one round of getPresignedLinks, for callers that need a single
        // link.
        return repository.getVideoPresignedLink(
            appName, apiToken, theSignature, serverTimestamp, packageName, apiKey, countryCode, versionCode
        )
    }

    /** Starts a video generation; the answer carries its video id. */
    fun getVideoId(
        appName: String,
        email: String,
        theSignature: String,
        serverTimestamp: String,
        packageName: String,
        apiKey: String,
        countryCode: String,
        versionCode: String,
        body: ElrinoGenVideoRequest,
    ): Flow<DataState<ModelElrinoStatus<ElrinoDataVideoResponse>>> {
        // email fills apiToken and versionCode fills appVersion, as in every call here.
        return repository.getVideoId(
            appName, email, theSignature, serverTimestamp, packageName, apiKey, countryCode, versionCode, body
        )
    }

    /** The state of a video generation (and its file once done). */
    fun generateActualVideo(
        appName: String,
        email: String,
        theSignature: String,
        serverTimestamp: String,
        packageName: String,
        apiKey: String,
        countryCode: String,
        versionCode: String,
        videoId: String,
    ): Flow<DataState<ModelElrinoStatus<ElrinoDataVideoActualResult>>> {
        // Addressed by videoId alone, so the same generation can be asked about again.
        return repository.generateActualVideo(
            appName, email, theSignature, serverTimestamp, packageName, apiKey, countryCode, versionCode, videoId
        )
    }
}
