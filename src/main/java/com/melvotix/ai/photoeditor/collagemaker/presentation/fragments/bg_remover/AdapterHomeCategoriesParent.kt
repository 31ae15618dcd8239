/*
 * Shows home categories as rows, each holding its own nested list built with
 * AdapterHomeCategoriesSub. Row header clicks and nested item or see-all clicks are all passed to
 * one HomeCategoryCallback. A selected position is kept separately from the list and is changed
 * only through selectMode and unselectMode, each of which redraws every row.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.bg_remover

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.melvotix.ai.photoeditor.collagemaker.data.local.datasource.db.FramesDao
import com.melvotix.ai.photoeditor.collagemaker.databinding.ItemHomeCategoryBinding
import com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFrameHomeCategories

class AdapterHomeCategoriesParent(
    private val framesDao: FramesDao,
    private val context: Context,
    private val listener: HomeCategoryCallback,
    private val lifecycle: Lifecycle
) : ListAdapter<ModelFrameHomeCategories, RecyclerView.ViewHolder>(HomeCategoriesDiffCallback()) {

    /**
     * Starts at 0, and unselectMode also resets it to 0, so the first row and no selection give
     * the same value.
     */
    private var selectedItemPosition: Int = 0

    @SuppressLint("NotifyDataSetChanged")
    fun unselectMode() {
        selectedItemPosition = 0
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun selectMode(position: Int) {
        selectedItemPosition = position
        notifyDataSetChanged()
    }

    fun getSelectedPosition(): Int {
        return selectedItemPosition
    }

    override fun getItemCount(): Int {
        return super.getItemCount()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemHomeCategoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return FrameViewHolder(framesDao, binding, listener, context)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever builds FrameViewHolder, so this branch covers every row.
        when (holder) {
            is FrameViewHolder -> holder.bind(getItem(position))
        }
    }

    class FrameViewHolder(
        private val framesDao: FramesDao,
        private val binding: ItemHomeCategoryBinding,
        private val listener: HomeCategoryCallback,
        private val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.setClickListener {
                // Clicks on a holder that has been removed or is waiting for layout carry
                // NO_POSITION and are ignored. The item is read from the binding at click time, so
                // the click always reports the latest bound category.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    binding.modelHomeCategories?.let {
                        listener.onSeeAllClick(adapterPosition, it)
                    }
                }
            }
        }

        fun bind(item: ModelFrameHomeCategories) {
            // A fresh nested adapter is built on every bind. Nested clicks whose pack is null are
            // dropped rather than forwarded.
            val adapterSubCategory = AdapterHomeCategoriesSub(
                framesDao, context, AdapterHomeCategoriesSub.isAiHomeCategory(item.id),
                listener = { posItem, pack ->
                    pack?.let { listener.onSubItemClick(posItem, it) }
                },
                seeAllListener = { posItem, pack ->
                    pack?.let { listener.onSubItemSeeAllClick(posItem, it) }
                }
            )
            binding.rvSubCategory.apply {
                adapter = adapterSubCategory
                // Turns off change animations and item prefetch on the nested list. If the layout
                // defines no layout manager, the prefetch line does nothing.
                itemAnimator = null
                layoutManager?.isItemPrefetchEnabled = false
            }
            adapterSubCategory.submitList(item.packList)
            // Set last, after the nested list is filled, so that the header click handler sees
            // this category.
            binding.modelHomeCategories = item
        }
    }
}
