/*
 * Copies a sticker category DTO or a sticker image DTO field by field into the matching domain
 * model, keeping null values as they are.
 */
package com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.stickers

import com.melvotix.ai.photoeditor.collagemaker.domain.model.sticker.ModelStickerHeader
import com.melvotix.ai.photoeditor.collagemaker.domain.model.sticker.ModelStickerPack

fun ModelStickerHeaderDto.toModelStickerHeader(): ModelStickerHeader {
    return ModelStickerHeader(id = id, title = title, tagTitle = tagTitle, actionBar = actionBar)
}

fun ModelStickerPackDto.toModelStickerPack(): ModelStickerPack {
    return ModelStickerPack(id = id, file = file, catId = catId)
}
