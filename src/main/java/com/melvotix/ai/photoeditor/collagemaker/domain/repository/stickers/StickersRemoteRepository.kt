/*
 * Declares sticker lookups that return the Room entity types ModelStickerHeader and
 * ModelStickerPack inside a Flow of DataState.
 */
package com.melvotix.ai.photoeditor.collagemaker.domain.repository.stickers

import com.melvotix.ai.photoeditor.collagemaker.core.common.DataState
import com.melvotix.ai.photoeditor.collagemaker.domain.model.sticker.ModelStickerHeader
import com.melvotix.ai.photoeditor.collagemaker.domain.model.sticker.ModelStickerPack
import kotlinx.coroutines.flow.Flow

/**
 * Sticker categories and sticker packs of the Xilli REST server.
 */
interface StickersRemoteRepository {

    /**
     * Headers are chosen by an option string.
     */
    fun getStickersHeaders(option: String): Flow<DataState<List<ModelStickerHeader>>>

    /**
     * catId names a category, as in ModelStickerPack.catId.
     */
    fun getStickersPacks(catId: Int): Flow<DataState<List<ModelStickerPack>>>
}
