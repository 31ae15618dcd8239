/*
 * Forwards sticker requests to StickersRemoteRepository. Headers are fetched by an option string
 * and packs by a category id, and both return the repository's DataState Flow unchanged.
 */
package com.melvotix.ai.photoeditor.collagemaker.domain.usecase.stickers

import com.melvotix.ai.photoeditor.collagemaker.core.common.DataState
import com.melvotix.ai.photoeditor.collagemaker.domain.model.sticker.ModelStickerHeader
import com.melvotix.ai.photoeditor.collagemaker.domain.model.sticker.ModelStickerPack
import com.melvotix.ai.photoeditor.collagemaker.domain.repository.stickers.StickersRemoteRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Sticker categories and packs from the Xilli REST server, through the repository.
 */
class StickersUseCases @Inject constructor(
    private val repository: StickersRemoteRepository
) {

    fun getStickersHeaders(option: String): Flow<DataState<List<ModelStickerHeader>>> {
        return repository.getStickersHeaders(option)
    }

    /**
     * catId selects the category whose packs are loaded. This method only returns the repository's
     * flow and starts no work itself.
     */
    fun getStickersPacks(catId: Int): Flow<DataState<List<ModelStickerPack>>> {
        return repository.getStickersPacks(catId)
    }
}
