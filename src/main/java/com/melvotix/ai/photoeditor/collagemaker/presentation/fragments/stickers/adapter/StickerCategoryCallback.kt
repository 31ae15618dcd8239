/*
 * Callback for a tap on a sticker category, with its position and header.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.stickers.adapter

import com.melvotix.ai.photoeditor.collagemaker.domain.model.sticker.ModelStickerHeader

interface StickerCategoryCallback {
    fun onStickerCtgClick(position: Int, modelFrameHeader: ModelStickerHeader)
}
