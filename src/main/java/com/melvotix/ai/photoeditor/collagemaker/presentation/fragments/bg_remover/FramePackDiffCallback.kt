package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.bg_remover

import androidx.recyclerview.widget.DiffUtil
import com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFramePack

/** Packs of a home category row (AdapterHomeCategoriesSub): matched by id, unchanged when equal. */
class FramePackDiffCallback : DiffUtil.ItemCallback<ModelFramePack>() {
    override fun areItemsTheSame(oldItem: ModelFramePack, newItem: ModelFramePack): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: ModelFramePack, newItem: ModelFramePack): Boolean =
        oldItem == newItem
}
