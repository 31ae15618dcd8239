package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames.adapters

import androidx.recyclerview.widget.DiffUtil
import com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFrameHomeCategories

/** Categories are the same item when their ids match, and unchanged when they are equal. */
class FrameDiffCallbackNew : DiffUtil.ItemCallback<ModelFrameHomeCategories?>() {
    override fun areItemsTheSame(oldItem: ModelFrameHomeCategories, newItem: ModelFrameHomeCategories): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: ModelFrameHomeCategories, newItem: ModelFrameHomeCategories): Boolean =
        oldItem == newItem
}
