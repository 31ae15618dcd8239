/*
 * Exposes sticker headers and per-category sticker packs from FramesDao as Flows, and publishes a
 * stored flag that says whether sticker data is ready. Callers collect the Flows themselves, and
 * the flag reaches observers through stickersDataLoaded only after getStickersDataLoadedState has
 * been called.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.stickers

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.melvotix.ai.photoeditor.collagemaker.core.common.Constants
import com.melvotix.ai.photoeditor.collagemaker.core.common.DataStoreManager
import com.melvotix.ai.photoeditor.collagemaker.data.local.datasource.db.FramesDao
import com.melvotix.ai.photoeditor.collagemaker.data.worker.sticker.WorkerStickerGraph
import com.melvotix.ai.photoeditor.collagemaker.domain.model.sticker.ModelStickerHeader
import com.melvotix.ai.photoeditor.collagemaker.domain.model.sticker.ModelStickerPack
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

@HiltViewModel
class ViewModelStickers @Inject constructor(
    val framesDao: FramesDao,
    private val ioDispatcher: CoroutineDispatcher,
    val application: Application,
    private val dataStoreManager: DataStoreManager,
) : ViewModel() {

    companion object {
        private var isStickerHeaderInitialized = false

    }
    /**
     * Stays unset until getStickersDataLoadedState posts a value, so observers receive nothing
     * before that call.
     */
    private val _stickersDataLoaded = MutableLiveData<Boolean>()
    var stickersDataLoaded: LiveData<Boolean> = _stickersDataLoaded
    private fun createInputData(option: String): Data {
        return Data.Builder().putString("WORKER_STICKER_HEADERS", option).build()
    }

    // The sticker packs are fetched into Room once per process.
    fun runStickerHeaderRequest(option: String) {
        if (isStickerHeaderInitialized) return
        isStickerHeaderInitialized = true
        val request = OneTimeWorkRequest.Builder(WorkerStickerGraph::class.java).setInputData(createInputData(option)).build()
        WorkManager.getInstance(application.applicationContext)
            .beginUniqueWork("WORKER_STICKER_HEADERS", ExistingWorkPolicy.APPEND_OR_REPLACE, request).enqueue()
    }

    suspend fun getStickerHeaders(): Flow<List<ModelStickerHeader>> {
        // Only obtaining the Flow runs on ioDispatcher; its emissions arrive in whatever context
        // later collects it.
        return withContext(ioDispatcher) {
            framesDao.getStickerHeaders()
        }
    }


    suspend fun getStickerPacks(catId: Int): Flow<List<ModelStickerPack>> {
        return withContext(ioDispatcher) {
            framesDao.getStickerPacks(catId)
        }
    }

    fun getStickersDataLoadedState() {
        // False is used when STICKERS_DATA_STATUS was never stored, and postValue lets this
        // callback run off the main thread.
        dataStoreManager.readDataStoreValue(Constants.STICKERS_DATA_STATUS, false) { isAssetsCopied ->
            _stickersDataLoaded.postValue(isAssetsCopied)
        }
    }

}
