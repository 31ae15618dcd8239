/*
 * Shows the share targets in a RecyclerView. Each list passed to submitList is diffed by
 * DiffCallback, each row binds its ModelDrawableAssets to a data-bound layout, and a tap passes
 * that item to the constructor's lambda.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.activities.share

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.melvotix.ai.photoeditor.collagemaker.core.models.ModelDrawableAssets
import com.melvotix.ai.photoeditor.collagemaker.databinding.ItemBottomRecyclerBinding

/**
 * The row of share targets (icon and label). A tap hands the target to [onTargetClick].
 */
class ShareAdapterMediaIcons(
    private val onTargetClick: (ModelDrawableAssets) -> Unit
) : ListAdapter<ModelDrawableAssets, ShareAdapterMediaIcons.MediaIconViewHolder>(DiffCallback) {

    inner class MediaIconViewHolder(private val binding: ItemBottomRecyclerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ModelDrawableAssets) {
            binding.modelDrawableAssets = item
            // The listener captures the item bound now, so a recycled row reports the target it
            // currently shows.
            binding.setClickListener { onTargetClick(item) }
            // Applies the binding at once, so the row shows its icon and label when it is first
            // drawn.
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaIconViewHolder {
        val binding = ItemBottomRecyclerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MediaIconViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MediaIconViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    private object DiffCallback : DiffUtil.ItemCallback<ModelDrawableAssets>() {
        /**
         * Rows match by id. When equals differs under the same id, that row is rebound rather than
         * replaced.
         */
        override fun areItemsTheSame(oldItem: ModelDrawableAssets, newItem: ModelDrawableAssets): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: ModelDrawableAssets, newItem: ModelDrawableAssets): Boolean =
            oldItem == newItem
    }
}
