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
import com.melvotix.ai.photoeditor.collagemaker.core.common.Constants
import com.melvotix.ai.photoeditor.collagemaker.core.common.DataStoreManager
import com.melvotix.ai.photoeditor.collagemaker.data.local.datasource.db.FramesDao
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

    fun runStickerHeaderRequest(option: String) {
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
