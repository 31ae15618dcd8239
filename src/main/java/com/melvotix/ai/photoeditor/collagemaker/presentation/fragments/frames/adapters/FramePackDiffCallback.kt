package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames.adapters

import androidx.recyclerview.widget.DiffUtil
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames.model_ads.ModelFrame

/**
 * Items are the same when kind and id match (ad slots all share id -1 and are told apart by
 * identity); contents are the same when the wrapped packs are equal.
 */
class FramePackDiffCallback : DiffUtil.ItemCallback<ModelFrame>() {
    override fun areItemsTheSame(oldItem: ModelFrame, newItem: ModelFrame): Boolean {
        if (oldItem.type != newItem.type) return false
        return if (oldItem.data == null) oldItem === newItem else oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: ModelFrame, newItem: ModelFrame): Boolean {
        return oldItem == newItem
    }
}
