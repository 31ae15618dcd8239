/*
 * Refreshes the locally stored frame home categories in the background. A WorkManager coroutine
 * worker reads an option string from its input data, collects the category flow from
 * FramesUseCases on the IO dispatcher, and on each successful emission replaces that option's
 * stored categories and writes one monetization record per frame pack through FramesDao. It also
 * implements FramesRepository itself by forwarding each query to the same use cases.
 */
package com.melvotix.ai.photoeditor.collagemaker.data.worker

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.melvotix.ai.photoeditor.collagemaker.core.common.DataState
import com.melvotix.ai.photoeditor.collagemaker.core.models.MonetizationModel
import com.melvotix.ai.photoeditor.collagemaker.data.local.datasource.db.FramesDao
import com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFrameHeader
import com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFrameHomeCategories
import com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFramePack
import com.melvotix.ai.photoeditor.collagemaker.domain.repository.frames.FramesRepository
import com.melvotix.ai.photoeditor.collagemaker.domain.usecase.frames.FramesUseCases

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

class WorkerAllFrames @AssistedInject constructor(
    @Assisted val context: Context,
    @Assisted val workerParameters: WorkerParameters,
    private val framesDao: FramesDao,
    private val repository : FramesRepository,
    private val ioDispatcher: CoroutineDispatcher
) : CoroutineWorker(context, workerParameters), FramesRepository {
    /**
     * Built once from the injected repository; the worker's own FramesRepository overrides all
     * delegate to it.
     */
    private val framesUseCases = FramesUseCases(repository)
    override suspend fun doWork(): Result {
        var failed = false
        try {
            // The option selects which category set is fetched and deleted; with no input value it
            // falls back to "Top".
            val modelWidgetSize =
                workerParameters.inputData.getString("WORKER_KEY_MODEL_PACK_BODY") ?: "Top"
            // collect suspends doWork until the flow completes, so the upstream fetch runs on
            // ioDispatcher before a result is returned.
            getAllFramesCategories(modelWidgetSize)
                .flowOn(ioDispatcher)
                .catch { failed = true }
                .collect { result ->
                    when (result) {
                        is DataState.Success -> {
                            // Replace the stored categories and record monetization data for every pack
                            withContext(ioDispatcher) {
                                // Deleting before inserting replaces this option's categories
                                // instead of adding to them on each run.
                                framesDao.deleteCurrentCategory(modelWidgetSize)
                                // A null list throws here and is caught below, ending the work as
                                // a failure.
                                framesDao.insertFrameHomeCategories(result.data!!)
                                // Walks every pack of every category, so a list of 2 categories
                                // with 3 packs each writes 6 monetization rows.
                                result.data?.forEach {
                                    it.packList.forEach {
                                        val item = MonetizationModel().apply {
                                            id = it.id
                                            title = it.title
                                            tagTitle = it.tag_title
                                        }
                                        framesDao.insertMonetizationData(item)
                                    }
                                }
                            }
                            Result.success()
                        }

                        is DataState.Error -> {
                            failed = true
                        }

                        is DataState.Loading -> {
                        }
                    }
                }
        } catch (exception: Exception) {
            // Any exception thrown during fetching or database writes ends the work as a failure.
            return Result.failure()
        }
        return if (failed) Result.failure() else Result.success()
    }

    /**
     * Each override returns the use case's flow unchanged.
     */
    override fun getAllFramesCategories(option: String): Flow<DataState<List<ModelFrameHomeCategories>>> {
        return framesUseCases.getAllFramesCategories(option)
    }

    override fun getFramesHeader(option: String): Flow<DataState<List<ModelFrameHeader>>> {
        return framesUseCases.getFramesHeader(option)
    }

    override fun getFramesPack(catId: Int): Flow<DataState<List<ModelFramePack>>> {
        return framesUseCases.getFramesPack(catId)
    }
}
