/*
 * Compares sticker packs for DiffUtil: a matching id identifies the same pack, and full equals
 * decides whether its row must be rebound.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.stickers.adapter

import androidx.recyclerview.widget.DiffUtil
import com.melvotix.ai.photoeditor.collagemaker.domain.model.sticker.ModelStickerPack

class StickerPackDiffCallback : DiffUtil.ItemCallback<ModelStickerPack>() {
    override fun areItemsTheSame(oldItem: ModelStickerPack, newItem: ModelStickerPack): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: ModelStickerPack, newItem: ModelStickerPack): Boolean {
        return oldItem == newItem
    }
}
