/*
 * Shows the editor tools through ListAdapter, so submitList diffs each new list by id and title.
 * selectBottomItem and unselectBottomItem change selectedPosition and redraw only the rows whose
 * state changed. The row alpha is then worked out again at bind time. A tap reports the row's
 * current adapter position and item, not the position it had when bound.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.activities.base.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.melvotix.ai.photoeditor.collagemaker.core.models.ModelDrawableAssets
import com.melvotix.ai.photoeditor.collagemaker.databinding.ItemBottomRecyclerBinding

/**
 * The tool bar at the bottom of the editors (EditorActivity, BGRemoverActivity,
 * ClassicEditingActivity, HairStyleEditor). Each item is an icon with its label; a tap goes to
 * [callback]. The selected tool is drawn fully opaque and the others dimmed; -1 means none is
 * selected. [isEditor] and [isFromOnBoarding] tell which screen hosts the bar.
 */
class AdapterBottomRecycler(
    private val context: Context,
    private val callback: BottomFeaturesCallback,
    private val isEditor: Boolean = true,
    private val isFromOnBoarding: Boolean = false
) : ListAdapter<ModelDrawableAssets, AdapterBottomRecycler.BottomViewHolder>(BottomItemDiffCallback()) {

    /**
     * Only the two select methods change it, so callers can read the selection but not set it
     * directly.
     */
    var selectedPosition: Int = -1
        private set

    fun selectBottomItem(position: Int) {
        val old = selectedPosition
        selectedPosition = position
        // Positions outside 0 until itemCount are stored but not redrawn. For example, moving from
        // 0 to 2 redraws rows 0 and 2, while moving from -1 to 2 redraws only row 2.
        if (old in 0 until itemCount) notifyItemChanged(old)
        if (position in 0 until itemCount) notifyItemChanged(position)
    }

    fun unselectBottomItem() {
        val old = selectedPosition
        selectedPosition = -1
        if (old in 0 until itemCount) notifyItemChanged(old)
    }

    class BottomViewHolder(val binding: ItemBottomRecyclerBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BottomViewHolder =
        BottomViewHolder(ItemBottomRecyclerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: BottomViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.modelDrawableAssets = item
        /**
         * The position is read when the tap happens, so a row that moved after binding still
         * reports its current item, and a row that is being removed is ignored.
         */
        holder.binding.clickListener = View.OnClickListener {
            val pos = holder.bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION) callback.onBottomItemClick(pos, getItem(pos))
        }
        /**
         * For example, with selectedPosition 1, rows 0 and 2 bind at 0.5 and row 1 binds at 1.
         * With -1, every row binds at 1.
         */
        holder.binding.ll.alpha = if (selectedPosition == -1 || selectedPosition == position) 1f else 0.5f
        /**
         * Applies the new binding variables at once, so a recycled row never shows the previous
         * item's icon for a frame.
         */
        holder.binding.executePendingBindings()
    }

    private class BottomItemDiffCallback : DiffUtil.ItemCallback<ModelDrawableAssets>() {
        /**
         * Two items count as the same row only when both id and imageTitle match. A title change
         * is therefore treated as a removal followed by an insertion.
         */
        override fun areItemsTheSame(oldItem: ModelDrawableAssets, newItem: ModelDrawableAssets): Boolean =
            oldItem.id == newItem.id && oldItem.imageTitle == newItem.imageTitle

        override fun areContentsTheSame(oldItem: ModelDrawableAssets, newItem: ModelDrawableAssets): Boolean =
            oldItem == newItem
    }
}
