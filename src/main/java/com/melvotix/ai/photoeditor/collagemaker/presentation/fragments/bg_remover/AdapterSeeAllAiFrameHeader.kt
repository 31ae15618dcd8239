/*
 * Lists frame categories as selectable text chips, highlights the one at the stored selected
 * position, and reports taps through FrameCategoryCallbackNew. The selected position lives in a
 * companion map keyed by fragmentId, so every adapter built with the same id shares it and it
 * outlives any single adapter. selectMode and unselectMode write that map and rebind every row,
 * and onBindViewHolder reads it to color each chip.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.bg_remover

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.melvotix.ai.photoeditor.collagemaker.R
import com.melvotix.ai.photoeditor.collagemaker.core.utils.AppUtils
import com.melvotix.ai.photoeditor.collagemaker.databinding.ItemRecyclerFrameBinding
import com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFrameHomeCategories
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames.adapters.FrameCategoryCallbackNew

class AdapterSeeAllAiFrameHeader(private val context: Context, private val listener: FrameCategoryCallbackNew, private val fragmentId: String) :
    ListAdapter<ModelFrameHomeCategories, RecyclerView.ViewHolder>(SeeAllAiFrameHeaderDiffCallback()) {

    /**
     * Seeds 0 only when this fragmentId has no entry yet, so a new adapter for a returning
     * fragment keeps its earlier selection.
     */
    init {
        if (fragmentId !in selectedItemPositions) {
            selectedItemPositions[fragmentId] = 0
        }
    }

    class FrameViewHolder(
        private val binding: ItemRecyclerFrameBinding,
        listener: FrameCategoryCallbackNew,
        private val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // A tap only calls onFrameCtgClick; nothing here moves the highlight, which changes
            // only through selectMode or unselectMode.
            binding.clickListener = View.OnClickListener {
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    binding.frameHeader?.let { h ->
                        listener.onFrameCtgClick(adapterPosition, h)
                    }
                }
            }
        }

        fun bind(item: ModelFrameHomeCategories, position: Int, selectedItemPosition: Int) {
            // The highlight is reapplied on every bind because a recycled holder keeps the colors
            // and background of the row it showed before.
            highlightItemAt(position, selectedItemPosition)
            binding.frameHeader = item
        }

        private fun highlightItemAt(position: Int, selectedItemPosition: Int) {
            binding.apply {
                // The selected chip gets white text on rounded_filled_dark_blue; the others get
                // black text in night mode or appIconsColorDark otherwise, on
                // rounded_border_white.
                frameHeadTxt.setTextColor(
                    when (selectedItemPosition) {
                        position -> ContextCompat.getColor(context, R.color.white)
                        else -> if (AppUtils.isNightMode(context)) {
                            ContextCompat.getColor(context, R.color.black)
                        } else {
                            ContextCompat.getColor(
                                context,
                                R.color.appIconsColorDark
                            )
                        }
                    }
                )

                frameHeadTxt.background = when (selectedItemPosition) {
                    position -> ContextCompat.getDrawable(
                        context,
                        R.drawable.rounded_filled_dark_blue
                    )

                    else -> ContextCompat.getDrawable(
                        context,
                        R.drawable.rounded_border_white
                    )
                }
            }
        }
    }

    /**
     * Resets to position 0, so the first category ends up highlighted rather than none.
     */
    fun unselectMode() {
        selectedItemPositions[fragmentId] = 0
        // A full rebind is needed because both the old and the new selected rows must be redrawn,
        // and the old index is not kept anywhere else.
        notifyDataSetChanged()
    }

    /**
     * There is no range check: a position past the end of the list leaves every chip unhighlighted
     * until a valid one is set.
     */
    fun selectMode(position: Int) {
        selectedItemPositions[fragmentId] = position
        notifyDataSetChanged() // Ensure UI updates
    }

    /**
     * Falls back to 0 when the entry is missing, matching the default seeded in init.
     */
    fun getSelectedPosition() = selectedItemPositions[fragmentId] ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemRecyclerFrameBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FrameViewHolder(binding, listener, context)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates FrameViewHolder, and the selected
        // position is read on each bind so each row compares itself with the current value.
        val item = getItem(position)
        (holder as FrameViewHolder).bind(item!!, position, getSelectedPosition())
    }

    companion object {
        /**
         * Held in the companion object, so it lasts as long as the process, and no code here ever
         * removes an entry.
         */
        private val selectedItemPositions = mutableMapOf<String, Int>()
    }
}
