/*
 * Tells DiffUtil how to compare sticker headers: a matching id means the same row, and equals
 * decides whether that row needs rebinding.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.stickers.adapter

import androidx.recyclerview.widget.DiffUtil
import com.melvotix.ai.photoeditor.collagemaker.domain.model.sticker.ModelStickerHeader

class StickerDiffCallback : DiffUtil.ItemCallback<ModelStickerHeader>() {
    override fun areItemsTheSame(oldItem: ModelStickerHeader, newItem: ModelStickerHeader): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: ModelStickerHeader, newItem: ModelStickerHeader): Boolean {
        return oldItem == newItem
    }
}
