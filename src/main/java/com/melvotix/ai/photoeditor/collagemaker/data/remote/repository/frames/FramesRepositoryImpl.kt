/*
 * Fetches frame headers, frame packs and all frame categories from the remote API, exposing each
 * as a cold Flow of DataState. Each call builds a request body from its argument, maps the
 * returned DTO list to domain models, and runs the network work on the injected dispatcher.
 * Collectors see Loading first, then either Success with the mapped list or Error with the
 * exception message.
 */
package com.melvotix.ai.photoeditor.collagemaker.data.remote.repository.frames

import com.melvotix.ai.photoeditor.collagemaker.core.common.DataState
import com.melvotix.ai.photoeditor.collagemaker.core.utils.getApiRequestBodyHeader
import com.melvotix.ai.photoeditor.collagemaker.core.utils.getApiRequestBodyPack
import com.melvotix.ai.photoeditor.collagemaker.data.remote.api.RetrofitServiceInterfaceXilli
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.frames.toModelFrameHomeCategories
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.frames.toModelFramesHeader
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.frames.toModelFramesPack
import com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFrameHeader
import com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFrameHomeCategories
import com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFramePack
import com.melvotix.ai.photoeditor.collagemaker.domain.repository.frames.FramesRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * ioDispatcher applies only to the upstream flow builders, so the API call and the mapping run
 * there, while Error values emitted by catch reach the collector in its own context.
 */
class FramesRepositoryImpl @Inject constructor(
    private val api: RetrofitServiceInterfaceXilli,
    private val ioDispatcher: CoroutineDispatcher
) : FramesRepository {

    /**
     * Because catch sits after flowOn, it intercepts failures from the API call or the mapping,
     * giving Loading then Error. A null exception message becomes the text "null" through
     * toString().
     */
    override fun getFramesHeader(option: String): Flow<DataState<List<ModelFrameHeader>>> = flow {
        emit(DataState.Loading())
        // The request body pairs the caller's option with the fixed string "100", the same pairing
        // getAllFramesCategories uses.
        val response = api.getApiFrameHeadersData(getApiRequestBodyHeader(option, "100"))
        emit(DataState.Success(response.map { it.toModelFramesHeader() }))
    }.flowOn(ioDispatcher).catch { e -> emit(DataState.Error(e.message.toString())) }

    override fun getFramesPack(catId: Int): Flow<DataState<List<ModelFramePack>>> = flow {
        emit(DataState.Loading())
        // Unlike the header and category calls, this request body is built from catId alone.
        val response = api.getApiFramePacksData(getApiRequestBodyPack(catId))
        emit(DataState.Success(response.map { it.toModelFramesPack() }))
    }.flowOn(ioDispatcher).catch { e -> emit(DataState.Error(e.message.toString())) }

    override fun getAllFramesCategories(option: String) : Flow<DataState<List<ModelFrameHomeCategories>>> = flow{
        emit(DataState.Loading())
        val response = api.getAllFramesData(getApiRequestBodyHeader(option,"100"))
        emit(DataState.Success(response.map { it.toModelFrameHomeCategories() }))

    }.flowOn(ioDispatcher).catch { e -> emit(DataState.Error(e.message.toString())) }

}
