/*
 * Fetches sticker category headers and sticker packs from the remote API as cold Flows of
 * DataState. Each collection emits Loading, makes one request on the injected dispatcher, maps the
 * response DTOs to domain models and emits Success; any exception ends the flow with one Error
 * instead.
 */
package com.melvotix.ai.photoeditor.collagemaker.data.remote.repository.stickers

import com.melvotix.ai.photoeditor.collagemaker.core.common.DataState
import com.melvotix.ai.photoeditor.collagemaker.core.utils.getApiRequestBodyHeader
import com.melvotix.ai.photoeditor.collagemaker.core.utils.getApiRequestBodyPack
import com.melvotix.ai.photoeditor.collagemaker.data.remote.api.RetrofitServiceInterfaceXilli
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.stickers.toModelStickerHeader
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.stickers.toModelStickerPack
import com.melvotix.ai.photoeditor.collagemaker.domain.model.sticker.ModelStickerHeader
import com.melvotix.ai.photoeditor.collagemaker.domain.model.sticker.ModelStickerPack
import com.melvotix.ai.photoeditor.collagemaker.domain.repository.stickers.StickersRemoteRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import javax.inject.Inject

class StickersRemoteRepositoryImpl @Inject constructor(
    private val api: RetrofitServiceInterfaceXilli,
    private val ioDispatcher: CoroutineDispatcher
) : StickersRemoteRepository {
    /**
     * Because catch comes after flowOn, it catches failures raised on the IO dispatcher but emits
     * Error in the collector's context; a null exception message becomes the text "null".
     */
    override fun getStickersHeaders(option: String): Flow<DataState<List<ModelStickerHeader>>> =
        flow {
            emit(DataState.Loading())
            val response = api.getStickerHeadersData(getApiRequestBodyHeader(option, "100"))
            emit(DataState.Success(response.map { it.toModelStickerHeader() }))
        }
            .flowOn(ioDispatcher)
            .catch { emit(DataState.Error(it.message.toString())) }
    /**
     * Follows the same sequence as the headers flow, with catId as the only request input; nothing
     * is cached, so each collection repeats the request.
     */
    override fun getStickersPacks(catId: Int): Flow<DataState<List<ModelStickerPack>>> = flow {
        emit(DataState.Loading())
        val response = api.getStickerPacksData(getApiRequestBodyPack(catId))
        emit(DataState.Success(response.map { it.toModelStickerPack() }))
    }
        .flowOn(ioDispatcher)
        .catch { emit(DataState.Error(it.message.toString())) }

}
