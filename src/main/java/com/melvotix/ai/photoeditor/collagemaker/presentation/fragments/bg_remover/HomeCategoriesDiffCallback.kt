package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.bg_remover

import androidx.recyclerview.widget.DiffUtil
import com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFrameHomeCategories

/** Home category rows: the same row when the category id matches, unchanged when equal. */
class HomeCategoriesDiffCallback : DiffUtil.ItemCallback<ModelFrameHomeCategories>() {
    override fun areItemsTheSame(oldItem: ModelFrameHomeCategories, newItem: ModelFrameHomeCategories): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: ModelFrameHomeCategories, newItem: ModelFrameHomeCategories): Boolean =
        oldItem == newItem
}

/** Category chips of the AI see-all screen: matched by id, unchanged when equal. */
class SeeAllAiFrameHeaderDiffCallback : DiffUtil.ItemCallback<ModelFrameHomeCategories>() {
    override fun areItemsTheSame(oldItem: ModelFrameHomeCategories, newItem: ModelFrameHomeCategories): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: ModelFrameHomeCategories, newItem: ModelFrameHomeCategories): Boolean =
        oldItem == newItem
}
