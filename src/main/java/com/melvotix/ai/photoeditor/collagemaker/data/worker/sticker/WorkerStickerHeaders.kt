/*
 * Refreshes the cached sticker catalogue as a background job: it fetches the sticker headers,
 * replaces the stored headers, then fetches and replaces each header's packs one header at a time.
 * Once every header has had a successful pack load, it sets a loaded flag in the data store, and
 * it also stores a monetization row per header. The class implements StickersRemoteRepository by
 * forwarding both fetch calls to StickersUseCases, and doWork uses those overrides.
 */
package com.melvotix.ai.photoeditor.collagemaker.data.worker.sticker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.melvotix.ai.photoeditor.collagemaker.core.common.Constants
import com.melvotix.ai.photoeditor.collagemaker.core.common.DataState
import com.melvotix.ai.photoeditor.collagemaker.core.common.DataStoreManager
import com.melvotix.ai.photoeditor.collagemaker.core.models.MonetizationModel
import com.melvotix.ai.photoeditor.collagemaker.data.local.datasource.db.FramesDao
import com.melvotix.ai.photoeditor.collagemaker.domain.model.sticker.ModelStickerHeader
import com.melvotix.ai.photoeditor.collagemaker.domain.model.sticker.ModelStickerPack
import com.melvotix.ai.photoeditor.collagemaker.domain.repository.stickers.StickersRemoteRepository
import com.melvotix.ai.photoeditor.collagemaker.domain.usecase.stickers.StickersUseCases
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WorkerStickerHeaders @AssistedInject constructor(
    @Assisted val context: Context,
    @Assisted val workerParameters: WorkerParameters,
    private val framesDao: FramesDao,
    private val repository: StickersRemoteRepository,
    private val ioDispatcher: CoroutineDispatcher,
    private val dataStoreManager: DataStoreManager
) : CoroutineWorker(context, workerParameters),
    StickersRemoteRepository {
    /**
     * Built here from the injected repository, so both fetch overrides below go through the same
     * use cases.
     */
    private val useCases = StickersUseCases(repository)

    override suspend fun doWork(): Result {
        // Starts as success and is downgraded by any error branch or the upstream catch, so the
        // returned value reflects any failure during the run.
        var workResult = Result.success()
        try {
            // An upstream error is caught by catch, which sets failure and ends collection
            // normally. An exception thrown inside the collector bypasses that operator and
            // reaches the outer try instead.
            getStickersHeaders("Stickers")
                .flowOn(ioDispatcher)
                .catch { workResult = Result.failure() }
                .collect { response ->
                    var totalPacksCount = 0
                    when (response) {
                        is DataState.Error -> {
                            workResult = Result.failure()
                        }

                        is DataState.Success -> {
                            withContext(ioDispatcher) {
                                // Deleting before inserting replaces the stored headers instead of
                                // merging them with the old ones.
                                framesDao.deleteCurrentStickerHeaders()
                                framesDao.insertStickerHeaders(response.data!!)

                                response.data.forEach { header ->
                                    getStickersPacks(header.id).collectLatest {
                                        when (it) {
                                            is DataState.Loading -> {}
                                            is DataState.Success -> {
                                                totalPacksCount++
                                                framesDao.deleteCurrentStickerPacks(header.id)
                                                framesDao.insertStickerPacks(it.data!!)
                                                // The count is shared across all headers. For
                                                // example, with 3 headers the flag is set on the
                                                // third successful pack emission.
                                                if (totalPacksCount == response.data.size) {
                                                    setStickersDataLoadedState(isLoaded = true)
                                                }
                                            }

                                            is DataState.Error -> {
                                                // Marks failure but does not stop the loop, so the
                                                // remaining headers still get their packs loaded.
                                                workResult = Result.failure()
                                            }
                                        }
                                    }
                                }

                                // Runs as a child of this withContext block, which waits for it
                                // before returning.
                                launch {
                                    response.data.forEach {
                                        // Each header gets one monetization record that copies its
                                        // id, title and tagTitle.
                                        val model = MonetizationModel()
                                        model.id = it.id
                                        model.title = it.title
                                        model.tagTitle = it.tagTitle
                                        framesDao.insertMonetizationData(model)
                                    }
                                }

                            }
                            Result.success()
                        }

                        is DataState.Loading -> {}
                    }
                }
        } catch (_: Exception) {
            // Covers exceptions from the collector, such as a null list in a Success result
            // hitting the non-null assertion.
            return Result.failure()
        }
        return workResult
    }

    private fun setStickersDataLoadedState(isLoaded: Boolean) {
        // Stores the flag under STICKERS_DATA_STATUS. This worker only ever writes true.
        dataStoreManager.writeDataStoreValue(Constants.STICKERS_DATA_STATUS, isLoaded)
    }


    override fun getStickersHeaders(option: String): Flow<DataState<List<ModelStickerHeader>>> {
        return useCases.getStickersHeaders(option)
    }

    override fun getStickersPacks(catId: Int): Flow<DataState<List<ModelStickerPack>>> {
        return useCases.getStickersPacks(catId)
    }
}
