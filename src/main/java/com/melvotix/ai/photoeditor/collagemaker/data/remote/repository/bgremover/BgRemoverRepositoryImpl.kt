/*
 * Runs background removal through a remote service and exposes it as cold Flows of DataState
 * holding the domain ModelBgRemover. removeBackground turns a local file path into form data and
 * uploads it, while remove works from an image ID instead. Both emit Loading first and run the
 * call on ioDispatcher. Any thrown exception, from file handling, the network or mapping, becomes
 * Error with its message, or the text "null" if the exception has none.
 */
package com.melvotix.ai.photoeditor.collagemaker.data.remote.repository.bgremover

import com.melvotix.ai.photoeditor.collagemaker.core.common.DataState
import com.melvotix.ai.photoeditor.collagemaker.core.utils.getBgRemoverFormData
import com.melvotix.ai.photoeditor.collagemaker.data.remote.api.RetrofitServiceBgRemover
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.bgremover.toModelBgRemover
import com.melvotix.ai.photoeditor.collagemaker.domain.model.bgremover.ModelBgRemover
import com.melvotix.ai.photoeditor.collagemaker.domain.repository.aiphotos.BgRemoverRepository
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class BgRemoverRepositoryImpl(val api: RetrofitServiceBgRemover,
                              private val ioDispatcher: CoroutineDispatcher) : BgRemoverRepository {
    override fun removeBackground(image: String, apiKey: String): Flow<DataState<ModelBgRemover>> {
        return flow {
            emit(DataState.Loading())
            // The File constructor does not touch the disk, so a bad path only surfaces in a later
            // step, and the exception thrown there ends as Error.
            val file=File(image)
            val dataFile = getBgRemoverFormData(file)
            // the service's first parameter keeps its default value
            val callResponse = api.removeBackground(apiKey = apiKey, image = dataFile)
            // toModelBgRemover runs inside the flow, so a mapping exception is also turned into
            // Error instead of reaching the collector.
            emit(DataState.Success(callResponse.toModelBgRemover()))
        }.flowOn(ioDispatcher).catch {e->
            emit(DataState.Error(e.message.toString()))
        }
    }
    override fun remove(imageID: String, apiKey: String): Flow<DataState<ModelBgRemover>> {
        return flow {
            emit(DataState.Loading())
            // the service's first parameter keeps its default value
            val responseDto = api.remove(apiKey = apiKey, imageID = imageID)
            emit(DataState.Success(responseDto.toModelBgRemover()))
        }.flowOn(ioDispatcher).catch {e->
            emit(DataState.Error(e.message.toString()))
        }
    }
}
