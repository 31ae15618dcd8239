/*
 * Callback for a tap on a sticker pack, with its list position and model.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.stickers.adapter

import com.melvotix.ai.photoeditor.collagemaker.domain.model.sticker.ModelStickerPack

interface StickerPacksCallback {
    fun onStickerClick(position: Int, modelFramePack: ModelStickerPack)
}
