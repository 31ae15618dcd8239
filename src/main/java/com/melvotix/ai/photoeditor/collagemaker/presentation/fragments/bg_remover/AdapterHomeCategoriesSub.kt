/*
 * Shows at most eleven frame packs from one category: up to ten frame cards and, when the list has
 * more than ten packs, a "See All" card in the eleventh slot. getItemViewType picks the card type
 * from the position and the isAiCategory flag, onCreateViewHolder inflates the matching binding,
 * and onBindViewHolder hands the pack at that position to the holder. Frame cards report taps
 * through listener and the See All card through seeAllListener, each with the adapter position and
 * the pack. isAiHomeCategory tests a category id against the same four ids the AI card sizes for.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.bg_remover

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.melvotix.ai.photoeditor.collagemaker.data.local.datasource.db.FramesDao
import com.melvotix.ai.photoeditor.collagemaker.databinding.ItemHomeCtgSubAiBinding
import com.melvotix.ai.photoeditor.collagemaker.databinding.ItemHomeCtgSubBinding
import com.melvotix.ai.photoeditor.collagemaker.databinding.ItemSeeAllBinding
import com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFramePack

/**
 * context must be a FragmentActivity, because onCreateViewHolder casts it for every frame card and
 * a plain Context would throw ClassCastException; submitted lists are diffed with
 * FramePackDiffCallback.
 */
class AdapterHomeCategoriesSub(
    private val framesDao: FramesDao,
    private val context: Context,
    private val isAiCategory: Boolean = false,
    private val listener: (position: Int, item: ModelFramePack) -> Unit,
    private val seeAllListener: (position: Int, item: ModelFramePack) -> Unit
) :
    ListAdapter<ModelFramePack, RecyclerView.ViewHolder>(FramePackDiffCallback()) {

    /**
     * Rebinds one row without submitting a new list; an index outside currentList is ignored, so a
     * stale position after a list change does nothing instead of notifying an invalid row.
     */
    fun refreshItem(position: Int) {
        if (position in 0 until currentList.size) {
            notifyItemChanged(position)
        }
    }

    // ViewHolder for normal frames
    class FrameViewHolder(
        private val binding: ItemHomeCtgSubBinding,
        framesDao: FramesDao,
        activity: FragmentActivity,
        val listener: (position: Int, item: ModelFramePack) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The click listener is set once per holder and reads adapterPosition and the bound pack
         * only at tap time, so a recycled holder reports the row it shows now, not the one it was
         * created for.
         */
        init {
            binding.framesDao = framesDao
            binding.activity = activity

            // Set up item click listener
            binding.itemClickListener =
                View.OnClickListener {
                    // NO_POSITION occurs while the row is being removed or a layout is pending,
                    // and such taps are dropped.
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        binding.modelFramePack?.let { model -> listener(adapterPosition, model) }
                    }
                }
        }

        // Bind the data to the views
        fun bind(data: ModelFramePack) {
            binding.modelFramePack = data
        }
    }

    /**
     * Works like FrameViewHolder but uses the AI card layout and resizes its header image for each
     * category.
     */
    class AiFrameViewHolder(
        private val binding: ItemHomeCtgSubAiBinding,
        framesDao: FramesDao,
        activity: FragmentActivity,
        val listener: (position: Int, item: ModelFramePack) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.framesDao = framesDao
            binding.activity = activity
            binding.itemClickListener =
                View.OnClickListener {
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        binding.modelFramePack?.let { model -> listener(adapterPosition, model) }
                    }
                }
        }

        fun bind(data: ModelFramePack) {
            binding.modelFramePack = data
            binding.frameHeadImg.updateLayoutParams<ConstraintLayout.LayoutParams> {
                // Category ids 78888200 and 78888201 give 9:16, 8888200 and 8888201 give 2:3, and
                // any other id gets 9:16; it is set on every bind because a recycled holder still
                // carries the ratio of its earlier pack.
                dimensionRatio = when (data.cat_id) {
                    78888200, 78888201 -> "9:16"
                    8888200, 8888201 -> "2:3"
                    else -> "9:16"
                }
            }
        }
    }

    // ViewHolder for the "See All" item
    class CustomViewHolder(
        private val binding: ItemSeeAllBinding,
        private val seeAllListener: (position: Int, item: ModelFramePack) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        // Bind data and set click listener for "See All"
        fun bind(data: ModelFramePack) {
            // The listener is rebuilt on each bind and captures data directly, so it always
            // reports the pack bound last.
            binding.itemClickListener =
                View.OnClickListener {
                    seeAllListener.invoke(adapterPosition, data)
                }
        }
    }

    // Set view type based on position (custom, AI or normal)
    override fun getItemViewType(position: Int): Int {
        // Position 10 is checked first, so the eleventh slot is the See All card even in an AI
        // category; with 25 packs, positions 0 to 9 are frame cards and 10 is See All, bound to
        // the eleventh pack.
        return when {
            position == 10 -> VIEW_TYPE_CUSTOM
            isAiCategory -> VIEW_TYPE_AI
            else -> VIEW_TYPE_NORMAL
        }
    }

    // Inflate appropriate binding based on view type
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_CUSTOM -> {
                val binding = ItemSeeAllBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                CustomViewHolder(binding, seeAllListener)
            }
            VIEW_TYPE_AI -> {
                val binding = ItemHomeCtgSubAiBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                AiFrameViewHolder(binding, framesDao, context as FragmentActivity, listener)
            }
            else -> {
                val binding = ItemHomeCtgSubBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                FrameViewHolder(binding, framesDao, context as FragmentActivity, listener)
            }
        }
    }

    // Bind data to the correct ViewHolder type
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder's class, not the view type, picks the bind call, and every branch passes the
        // pack at the same position.
        when (holder) {
            is AiFrameViewHolder -> holder.bind(getItem(position))
            is FrameViewHolder -> holder.bind(getItem(position))
            is CustomViewHolder -> holder.bind(getItem(position))
        }
    }

    // Return only 11 items if total is more than 10
    override fun getItemCount(): Int {
        // With 25 packs this gives 11 rows; with 7 packs it gives 7 rows, and none of them is See
        // All because position 10 never exists.
        return if (super.getItemCount() > 10) 11 else super.getItemCount()
    }

    companion object {
        private const val VIEW_TYPE_NORMAL = 0
        private const val VIEW_TYPE_CUSTOM = 1
        private const val VIEW_TYPE_AI = 2
        /**
         * True only for the four category ids that AiFrameViewHolder gives an explicit ratio.
         */
        fun isAiHomeCategory(categoryId: Int): Boolean = categoryId == 78888200 || categoryId == 78888201 || categoryId == 8888200 || categoryId == 8888201
    }
}
