/*
 * Binds sticker header rows into a RecyclerView and colours the text of the one selected row. The
 * adapter keeps the selection index, and selectMode and unselectMode change it and then rebind
 * every row. Each holder reports taps to StickerCategoryCallback with its current position and
 * item.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.stickers.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.melvotix.ai.photoeditor.collagemaker.R
import com.melvotix.ai.photoeditor.collagemaker.data.local.datasource.db.FramesDao
import com.melvotix.ai.photoeditor.collagemaker.databinding.ItemStickerHeaderBinding
import com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFrameHeader
import com.melvotix.ai.photoeditor.collagemaker.domain.model.sticker.ModelStickerHeader

class AdapterStickerHeader(
    private val context: Context,
    private val framesDao: FramesDao,
    config: ModelFrameHeader?,
    val listener: StickerCategoryCallback
) : ListAdapter<ModelStickerHeader, RecyclerView.ViewHolder>(StickerDiffCallback()) {

    /**
     * Starts at 0, so the first row is highlighted before any selection; it is not checked against
     * the list size.
     */
    private var selectedItemPosition: Int = 0

    val selectedPosition: Int
        get() = selectedItemPosition

    /**
     * Moves the highlight back to row 0 rather than clearing it.
     */
    fun unselectMode() {
        selectedItemPosition = 0
        notifyDataSetChanged()
    }

    fun selectMode(position: Int) {
        selectedItemPosition = position
        // Rebinding every row, not just the old and new ones, is what recolours the previously
        // highlighted row.
        notifyDataSetChanged()
    }

    class MyViewHolder(
        private val binding: ItemStickerHeaderBinding,
        framesDao: FramesDao,
        listener: StickerCategoryCallback,
        private val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.framesDao = framesDao
            // The context must be a FragmentActivity or this cast throws when the holder is
            // created.
            binding.activity = context as FragmentActivity

            val holder = this
            // The item is read at click time, so a tap before the first bind calls nothing.
            // adapterPosition can be NO_POSITION once the holder is detached.
            binding.clickListener = View.OnClickListener {
                binding.modelStickerHeader?.let { item ->
                    listener.onStickerCtgClick(holder.adapterPosition, item)
                }
            }
        }

        fun bind(item: ModelStickerHeader, position: Int, selectedItemPosition: Int) {
            highlightItemAt(binding, position, selectedItemPosition)
            binding.modelStickerHeader = item
        }

        /**
         * For example, with selectedItemPosition 2, row 2 gets colorHighlightBlueDark and rows 0,
         * 1 and 3 get bgText.
         */
        private fun highlightItemAt(
            binding: ItemStickerHeaderBinding,
            position: Int,
            selectedItemPosition: Int
        ) {
            binding.frameHeadTxt.setTextColor(
                if (selectedItemPosition == position)
                    ContextCompat.getColor(context, R.color.colorHighlightBlueDark)
                else
                    ContextCompat.getColor(context, R.color.bgText)
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemStickerHeaderBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MyViewHolder(binding, framesDao, listener, context)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        (holder as MyViewHolder).bind(item, position, selectedItemPosition)
    }

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * With one view type per position, a recycled holder is reused only at the position it was
     * built for.
     */
    override fun getItemViewType(position: Int): Int = position
}
