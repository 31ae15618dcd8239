/*
 * Runs as a background job that fetches frame categories for one API option, turns the children of
 * the first returned category into local category and pack models, and replaces the stored rows
 * with them. doWork collects the flow from getAllFrames, which passes through GraphFramesUseCases
 * to the injected repository. On a Success it maps the data on Dispatchers.Default, then on the IO
 * dispatcher deletes the old rows, inserts the new categories and writes one MonetizationModel per
 * pack. The class also implements GraphFramesRepository by forwarding both methods to the same use
 * cases.
 */
package com.melvotix.ai.photoeditor.collagemaker.data.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.melvotix.ai.photoeditor.collagemaker.ChildCategoriesQuery
import com.melvotix.ai.photoeditor.collagemaker.ParentCategoriesQuery
import com.melvotix.ai.photoeditor.collagemaker.core.common.Constants
import com.melvotix.ai.photoeditor.collagemaker.core.common.DataState
import com.melvotix.ai.photoeditor.collagemaker.core.models.MonetizationModel
import com.melvotix.ai.photoeditor.collagemaker.data.local.datasource.db.FramesDao
import com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFrameHomeCategories
import com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFramePack
import com.melvotix.ai.photoeditor.collagemaker.domain.repository.graph_ql.GraphFramesRepository
import com.melvotix.ai.photoeditor.collagemaker.domain.usecase.frames.GraphFramesUseCases
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

/**
 * Context and WorkerParameters are supplied through assisted injection when the work is created;
 * the DAO, repository and dispatcher come from the dependency graph.
 */
@HiltWorker
class WorkerAllFramesGraph @AssistedInject constructor(
    @Assisted val context: Context,
    @Assisted val workerParameters: WorkerParameters,
    private val framesDao: FramesDao,
    private val repository: GraphFramesRepository,
    private val ioDispatcher: CoroutineDispatcher
) : CoroutineWorker(context, workerParameters), GraphFramesRepository {

    private val graphFramesUseCases = GraphFramesUseCases(repository)
    /**
     * Holds the most recent mapped list, shared between the mapping step and the database writes;
     * each Success clears it before refilling, so results from two emissions never mix.
     */
    val oldCategoryList = arrayListOf<ModelFrameHomeCategories>()

    override suspend fun doWork(): Result {
        return try {
            // Get the apiOption input if provided, default to "Background"
            val apiOption = workerParameters.inputData.getString("WORKER_KEY_MODEL_PACK_BODY") ?: "Background"

            // The upstream flow runs on ioDispatcher, and exceptions thrown upstream are caught
            // here, so they end the flow instead of reaching the outer try.
            var workResult = Result.success()
            getAllFrames(apiOption).flowOn(ioDispatcher).catch {
                workResult = Result.failure()
            }.collect { response ->
                when(response) {
                is DataState.Success -> {
                    withContext(ioDispatcher) {
                        val data = response.data
                        // Only the first ChildCategory is mapped; a null or empty list passes
                        // null, which yields an empty mapped list.
                        val newCategoryList = data?.firstOrNull()
                        val mappedList = withContext(Dispatchers.Default) {
                            mapNewApiToOldModels(newCategoryList, apiOption)
                        }

                        oldCategoryList.also {
                            it.clear()
                            it.addAll(mappedList)
                        }

                        // Rows for the option, "Top" and "Simple" are deleted before the insert,
                        // so the new categories replace stale ones rather than sitting beside
                        // them.
                        framesDao.deleteCurrentCategory(apiOption)
                        framesDao.deleteCurrentCategory("Top")
                        framesDao.deleteCurrentCategory("Simple")
                        framesDao.insertFrameHomeCategories(oldCategoryList)

                        // Insert MonetizationModel data into database
                        oldCategoryList.forEach { categoryItem ->
                            categoryItem.packList.forEach { packItem ->
                                val monetizationModel = MonetizationModel()
                                monetizationModel.id = packItem.id
                                monetizationModel.title = packItem.title
                                monetizationModel.tagTitle = packItem.tag_title
                                framesDao.insertMonetizationData(monetizationModel)
                            }
                        }
                    }
                    Result.success()
                }
                is DataState.Error -> { workResult = Result.failure() }
                else -> {}
            }
            }
            workResult
        } catch (e: Exception) {
            // Exceptions raised while collecting, such as those from the DAO calls, end the work
            // as a failure.
            Result.failure()
        }
    }

    /**
     * Children titled "All" are skipped, and every other child becomes one category marked
     * isSelected. Its id is parsed with toIntOrNull, falling back to 0.
     */
    private fun mapNewApiToOldModels(
        newCategory: ChildCategoriesQuery.ChildCategory?,
        apiOption: String
    ): List<ModelFrameHomeCategories> {
        val oldCategories = arrayListOf<ModelFrameHomeCategories>()
        var packList : List<ModelFramePack>?
        try {
            newCategory?.children?.forEach { childCategory ->
                if (childCategory?.title != "All") {
                    try {
                    // Frame files are chosen by key. The thumbnail uses the first COVER file and
                    // frame_url the first FRAME file; mask_1 to mask_3 take the first three MASKS
                    // files in order. Size is the first file's height and width, so height 1200
                    // and width 900 give "1200:900", and it is null when there are no files or no
                    // height. All three constraints also come from that first file.
                    packList = childCategory?.frames?.let { frames ->
                        frames.map { frame ->
                            ModelFramePack(
                                id = frame?.id ?: 0,
                                title = frame?.title,
                                cat_id = childCategory?.id?.toIntOrNull(),
                                cover = (frame?.files?.firstOrNull { it?.key?.rawValue == "COVER" }?.file)?.let { Constants.CDN_MEDIA_URL + it },
                                file = frame?.files?.firstOrNull { it?.key?.rawValue == "FRAME" }?.file?.let { Constants.CDN_MEDIA_URL + it },
                                gif_file = null,
                                mask1 = frame?.files?.filter { it?.key?.rawValue == "MASKS" }
                                    ?.map { it?.file }?.getOrNull(0)?.let { Constants.CDN_MEDIA_URL + it },
                                mask2 = frame?.files?.filter { it?.key?.rawValue == "MASKS" }
                                    ?.map { it?.file }?.getOrNull(1)?.let { Constants.CDN_MEDIA_URL + it },
                                mask3 = frame?.files?.filter { it?.key?.rawValue == "MASKS" }
                                    ?.map { it?.file }?.getOrNull(2)?.let { Constants.CDN_MEDIA_URL + it },
                                dimensionFrame = (frame?.files?.firstOrNull()
                                    ?.let { it.height?.let { height -> it.width.let { width -> "$height:$width" } } }),
                                constraintSet1 = frame?.files?.firstOrNull()?.constraints1,
                                constraintSet2 = frame?.files?.firstOrNull()?.constraints2,
                                constraintSet3 = frame?.files?.firstOrNull()?.constraints3,
                                editor = frame?.assettype,
                                tag_title = frame?.tags,
                                state = null
                            )
                        }
                    }

                    oldCategories.add(
                        ModelFrameHomeCategories(
                            id = childCategory?.id?.toIntOrNull() ?: 0,
                            title = childCategory?.title,
                            parent = apiOption,
                            packList = ArrayList(packList.orEmpty()),
                            showSeeAll = true
                        )
                    )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception discards the categories built so far and returns an empty list.
            e.printStackTrace()
            return emptyList()
        }

        return oldCategories
    }

    /**
     * doWork consumes this flow; the call simply forwards to the use cases.
     */
    override fun getAllFrames(apiOption: String): Flow<DataState<List<ChildCategoriesQuery.ChildCategory>>> {
        return graphFramesUseCases.getAllFrames(apiOption)
    }

    /**
     * Forwards to the use cases; doWork never calls it.
     */
    override fun getStickers(apiOption: String): Flow<DataState<List<ParentCategoriesQuery.ParentCategory>>> {
        return graphFramesUseCases.getStickers(apiOption)
    }
}
