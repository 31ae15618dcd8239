/*
 * Fetches sticker categories from the GraphQL-backed repository in a background job and caches
 * them locally. The flow from getStickers is collected on the IO dispatcher; a Success emission is
 * turned into header, pack and monetization rows written through FramesDao. After the rows are
 * written, a DataStore flag marks the sticker data as loaded if the pack counts agree. The class
 * also satisfies GraphFramesRepository by forwarding both queries to a GraphFramesUseCases built
 * over the injected repository.
 */
package com.melvotix.ai.photoeditor.collagemaker.data.worker.sticker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.melvotix.ai.photoeditor.collagemaker.ChildCategoriesQuery
import com.melvotix.ai.photoeditor.collagemaker.ParentCategoriesQuery
import com.melvotix.ai.photoeditor.collagemaker.core.common.Constants
import com.melvotix.ai.photoeditor.collagemaker.core.common.DataState
import com.melvotix.ai.photoeditor.collagemaker.core.common.DataStoreManager
import com.melvotix.ai.photoeditor.collagemaker.core.models.MonetizationModel
import com.melvotix.ai.photoeditor.collagemaker.data.local.datasource.db.FramesDao
import com.melvotix.ai.photoeditor.collagemaker.domain.model.sticker.ModelStickerHeader
import com.melvotix.ai.photoeditor.collagemaker.domain.model.sticker.ModelStickerPack
import com.melvotix.ai.photoeditor.collagemaker.domain.repository.graph_ql.GraphFramesRepository
import com.melvotix.ai.photoeditor.collagemaker.domain.usecase.frames.GraphFramesUseCases
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

/**
 * Context and WorkerParameters come from the assisted factory at work creation, while the DAO,
 * repository, dispatcher and DataStore manager come from the dependency graph.
 */
@HiltWorker
class WorkerStickerGraph @AssistedInject constructor(
    @Assisted val context: Context,
    @Assisted val workerParameters: WorkerParameters,
    private val framesDao: FramesDao,
    private val repository: GraphFramesRepository,
    private val ioDispatcher: CoroutineDispatcher,
    private val dataStoreManager: DataStoreManager
) : CoroutineWorker(context, workerParameters), GraphFramesRepository {

    private val graphFramesUseCases = GraphFramesUseCases(repository)

    override suspend fun doWork(): Result {

        return try {

            // Offset added to category ids for the monetization entries
            val baseID = 99999
            var outcome: Result = Result.success()

            // Any exception escaping collection, including one from the DAO writes, reaches the
            // outer catch and makes doWork return failure.
            getStickers("Sticker").flowOn(ioDispatcher).catch {

                outcome = Result.failure()

            }.collect { result ->

                var totalPacksCount = 0

                when (result) {

                    is DataState.Success -> {
                        // Both lists are filled completely before any header or pack row is
                        // written, so the inserts below each run once with the whole batch.
                        val stickerHeaderList: ArrayList<ModelStickerHeader> = ArrayList()
                        val stickerPackList: ArrayList<ModelStickerPack> = ArrayList()
                        withContext(ioDispatcher) {

                            // A null category still adds a header with id 0 and null titles, plus
                            // a monetization row with id 99999.
                            result.data?.forEach {stickerCategory->
                                stickerHeaderList.add(
                                    ModelStickerHeader(
                                        id = stickerCategory?.id?.toInt() ?: 0,
                                        actionBar = stickerCategory?.title,
                                        tagTitle = stickerCategory?.tag?.title,
                                        title = stickerCategory?.title
                                    )
                                )

                                // Past this null-safe call the category is known to be non-null,
                                // which is why its id is read without a safe call below.
                                stickerCategory?.stickers?.forEach {
                                    totalPacksCount += 1
                                    stickerPackList.add(
                                        ModelStickerPack(
                                            id = it?.id?.toInt() ?: 0,
                                            file = it?.file?.let { file -> "${Constants.MOBIFY_MEDIA_URL}$file" },
                                            catId = stickerCategory.id?.toInt()
                                        )
                                    )
                                }

                                val model = MonetizationModel().apply {
                                    // The offset keeps these ids apart from the raw category ids;
                                    // for example, category id 12 is stored as 12 + 99999 =
                                    // 100011.
                                    id = (stickerCategory?.id?.toInt() ?: 0) + baseID
                                    title = stickerCategory?.title
                                    tagTitle = stickerCategory?.tag?.title
                                }
                                framesDao.insertMonetizationData(model)

                            }

                            // Old headers are removed only after the new lists are ready, so the
                            // header table then holds only this fetch's categories.
                            framesDao.deleteCurrentStickerHeaders()

                            framesDao.insertStickerHeaders(
                                stickerHeaderList
                            )
                            framesDao.insertStickerPacks(
                                stickerPackList
                            )
                            // This recount walks result.data again; for two categories with 3 and
                            // 2 stickers both counters reach 5.
                            var expectedPacksCount = 0
                            result.data?.forEach {
                                it?.stickers?.forEach { _ ->
                                    expectedPacksCount += 1
                                }
                            }

                            // The loaded flag is written only when the counts match; otherwise
                            // nothing is written.
                            if (totalPacksCount == expectedPacksCount) {
                                setStickersDataLoadedState(true)
                            }

                        }
                        Result.success()
                    }

                    is DataState.Error -> {
                        outcome = Result.failure()
                    }

                    is DataState.Loading -> {

                    }
                }
            }

            // Reached once the flow finishes collecting without throwing.
            return outcome

        } catch (e: Exception) {
            return Result.failure()
        }
    }

    private fun setStickersDataLoadedState(isLoaded: Boolean) {
        // Stores the flag under Constants.STICKERS_DATA_STATUS for other readers of the DataStore.
        dataStoreManager.writeDataStoreValue(Constants.STICKERS_DATA_STATUS, isLoaded)
    }

    override fun getAllFrames(apiOption: String): Flow<DataState<List<ChildCategoriesQuery.ChildCategory>>> {
        // Forwards to the use cases, which wrap the same repository that was injected here.
        return graphFramesUseCases.getAllFrames(apiOption)
    }

    override fun getStickers(apiOption: String): Flow<DataState<List<ParentCategoriesQuery.ParentCategory>>> {
        return graphFramesUseCases.getStickers(apiOption)
    }
}
