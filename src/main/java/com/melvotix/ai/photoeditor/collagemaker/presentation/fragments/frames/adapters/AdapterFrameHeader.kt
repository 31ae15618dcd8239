/*
 * Shows frame categories as a row of tappable labels and highlights the selected one. The
 * selection index lives in a companion map keyed by fragmentId, so a recreated adapter with the
 * same id starts on the last selection instead of resetting. Taps go to the listener only. The
 * highlight moves only when a caller then calls selectMode or unselectMode, which store the index
 * and rebind every row. isEditorFramesFragment picks one of two row layouts, and it must be the
 * same for creating and binding rows.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames.adapters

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
import com.melvotix.ai.photoeditor.collagemaker.databinding.ItemRecyclerFrameBottomBinding
import com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFrameHomeCategories

class AdapterFrameHeader(
    private val context: Context,
    val listener: FrameCategoryCallbackNew,
    private val isEditorFramesFragment: Boolean,
    private val fragmentId: String
) : ListAdapter<ModelFrameHomeCategories?, RecyclerView.ViewHolder?>(FrameDiffCallbackNew()) {

    /**
     * The map is static, so it outlives each adapter and each fragment view, and one fragmentId is
     * shared by every adapter built with it.
     */
    companion object {
        // Selected category per fragment id, shared across adapter instances
        private val selectedItemPositions: MutableMap<String, Int> = mutableMapOf()
    }

    init {
        // The key is set to 0 only when absent, so an earlier selection for this fragmentId
        // survives.
        if (!selectedItemPositions.containsKey(fragmentId)) {
            selectedItemPositions[fragmentId] = 0
        }
    }

    /**
     * This stores 0, not an empty value, so after this call row 0 is the one drawn as selected.
     */
    fun unselectMode() {
        selectedItemPositions[fragmentId] = 0
        // The whole list is redrawn because the row that was selected before is not tracked and
        // must lose its highlight too.
        notifyDataSetChanged()
    }

    /**
     * For example, selectMode(3) stores 3 under this fragmentId. On rebind, row 3 gets white text
     * on the filled dark-blue background, and every other row is drawn unselected.
     */
    fun selectMode(position: Int) {
        selectedItemPositions[fragmentId] = position
        notifyDataSetChanged()
    }

    /**
     * Falls back to 0 when the key is missing, which can only happen if the map entry is removed
     * elsewhere.
     */
    val selectedPosition: Int
        get() = selectedItemPositions[fragmentId] ?: 0

    class FrameViewHolder(
        private val binding: ItemRecyclerFrameBinding,
        listener: FrameCategoryCallbackNew,
        private val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The listener is attached once per holder and reads the item and position at tap
            // time, so it stays correct when the holder is reused.
            binding.clickListener = View.OnClickListener {
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    // Before the first bind the item is null, and the tap is dropped.
                    binding.getFrameHeader()?.let {
                        listener.onFrameCtgClick(
                            adapterPosition,
                            it
                        )
                    }
                }
            }
        }

        /**
         * The highlight depends only on whether this row's index equals the stored selection, not
         * on the item's content.
         */
        fun bind(item: ModelFrameHomeCategories, position: Int, selectedItemPosition: Int) {
            highlightItemAt(binding, position, selectedItemPosition)
            binding.frameHeader = item
        }

        private fun highlightItemAt(
            binding: ItemRecyclerFrameBinding,
            position: Int,
            selectedItemPosition: Int
        ) {
            // Text color order: selected rows are white, then night mode gives black, and
            // otherwise appIconsColorDark.
            binding.frameHeadTxt.setTextColor(
                when {
                    selectedItemPosition == position -> ContextCompat.getColor(
                        context,
                        R.color.white
                    )

                    AppUtils.isNightMode(context) -> ContextCompat.getColor(
                        context,
                        R.color.black
                    )

                    else -> ContextCompat.getColor(context, R.color.appIconsColorDark)
                }
            )
            binding.frameHeadTxt.background = when {
                // Only the selected row gets the filled background. Other rows get a border
                // drawable, so the row looks like an outlined chip.
                selectedItemPosition == position -> {
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.rounded_filled_dark_blue
                    )
                }
                else -> {
                    if (AppUtils.isNightMode(context)) {
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.rounded_border_white
                        )
                    } else {
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.rounded_border_white
                        )
                    }
                }
            }
        }
    }

    class FrameViewHolderBottom(
        private val binding: ItemRecyclerFrameBottomBinding,
        listener: FrameCategoryCallbackNew,
        private val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The callback gets the current adapterPosition along with the bound item, or nothing
            // if no item is bound yet.
            binding.setClickListener { _: View? ->
                binding.getFrameHeader()?.let {
                    listener.onFrameCtgClick(
                        adapterPosition,
                        it
                    )
                }
            }
        }

        fun bind(item: ModelFrameHomeCategories, position: Int, selectedItemPosition: Int) {
            highlightItemAt(binding, position, selectedItemPosition)
            binding.frameHeader = item
        }

        private fun highlightItemAt(
            binding: ItemRecyclerFrameBottomBinding,
            position: Int,
            selectedItemPosition: Int
        ) {
            // This layout shows selection by text color alone and leaves the background as it is.
            binding.frameHeadTxt.setTextColor(
                if (selectedItemPosition == position) {
                    ContextCompat.getColor(
                        context,
                        R.color.colorHighlightBlueDark
                    )
                } else {
                    ContextCompat.getColor(
                        context,
                        R.color.bgText
                    )
                }
            )
        }
    }

    /**
     * viewType is ignored. Every row in one adapter uses the layout chosen by
     * isEditorFramesFragment.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (isEditorFramesFragment) {
            val itemView = ItemRecyclerFrameBottomBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return FrameViewHolderBottom(itemView, listener, context)
        } else {
            val itemView = ItemRecyclerFrameBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return FrameViewHolder(itemView, listener, context)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val frameHeader = getItem(position)
        // The selection is read once per bind from the shared map, so it reflects the latest
        // selectMode call.
        val selectedItemPosition = this.selectedPosition
        if (isEditorFramesFragment) {
            // This cast holds only because onCreateViewHolder used the same flag to pick the
            // holder class.
            val frameHolderBottom = holder as FrameViewHolderBottom
            // The list type allows nulls, but a null entry throws here, so submitted lists must
            // hold no nulls.
            frameHolderBottom.bind(frameHeader!!, position, selectedItemPosition)
        } else {
            val frameViewHolder = holder as FrameViewHolder
            frameViewHolder.bind(frameHeader!!, position, selectedItemPosition)
        }
    }
}
