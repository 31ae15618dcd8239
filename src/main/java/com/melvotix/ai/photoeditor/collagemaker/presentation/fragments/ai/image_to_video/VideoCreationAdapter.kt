/*
 * Shows video style thumbnails in a RecyclerView list, highlights one selected row and reports
 * taps through the callback. setInitialSelection stores a preset name in the companion, and
 * submitList matches that name once the list is applied. bind then draws the stroke on the
 * matching row and copies its templateId into VideoCreationFragment.templateId. Taps move the
 * highlight by refreshing the old and new rows. setInitialSelection must run before submitList for
 * the preset to apply.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.image_to_video

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.melvotix.ai.photoeditor.collagemaker.R
import com.melvotix.ai.photoeditor.collagemaker.core.utils.ImageToImageStyle
import com.melvotix.ai.photoeditor.collagemaker.databinding.ItemAiImageToVideoBinding

class VideoCreationAdapter(
    private val callback: (ImageToImageStyle.StyleItem) -> Unit
) : ListAdapter<ImageToImageStyle.StyleItem, VideoCreationAdapter.StyleVH>(Diff) {

    /**
     * These values live on the companion, so every adapter instance shares them and the preset
     * name outlives any one adapter.
     */
    companion object {
        var initialSelectedName: String? = null
        var selectedPosition = -1
    }

    /**
     * Inside this class, selectedPosition resolves to this instance field rather than the
     * companion one; -1 means no row is highlighted.
     */
    private var selectedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StyleVH {
        val binding = ItemAiImageToVideoBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return StyleVH(binding)
    }

    override fun onBindViewHolder(holder: StyleVH, position: Int) {
        holder.bind(getItem(position), position)
    }

    fun setInitialSelection(tempId: String?) {
        Log.e("checkTempId", "Adapter:SetInitial: $tempId")
        initialSelectedName = tempId
    }

    override fun submitList(list: MutableList<ImageToImageStyle.StyleItem>?) {
        // The commit callback runs after the new list is in place, so the found index matches the
        // rows on screen. Example: names Zoom and Pan with preset "pan" give index 1; no match
        // leaves the current highlight as it was.
        super.submitList(list) {
            if (list == null) return@submitList

            val selectedName = initialSelectedName
            val index = if (selectedName != null) {
                list.indexOfFirst {
                    it.name.equals(selectedName, ignoreCase = true)
                }
            } else {
                -1
            }
            Log.e("checkTempId", "Adapter:submitList: $initialSelectedName")

            Log.e("checkTempId", "Adapter:index: $index")

            if (index >= 0) {
                selectedPosition = index

                notifyItemChanged(selectedPosition)
                notifyDataSetChanged()
                Log.e("checkTempId", "Adapter:position: $selectedPosition")

            }
        }
    }


    inner class StyleVH(val binding: ItemAiImageToVideoBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ImageToImageStyle.StyleItem, position: Int) {
            Log.e("checkTempId", "Adapter:Bind: $item")


            Glide.with(binding.image.context)
                .load(item.thumbnail)
                .into(binding.image)

            if (position == selectedPosition) {

                // Binding the highlighted row is what publishes its template id, and a null id
                // becomes an empty string.
                VideoCreationFragment.templateId = item.templateId ?: ""
                binding.root.setBackgroundResource(R.drawable.video_item_stroke)
            } else {
                binding.root.setBackgroundResource(0)
            }

            binding.root.setOnClickListener {
                val old = selectedPosition
                // bindingAdapterPosition is read at click time, so the highlight follows the row
                // even if items moved after bind.
                selectedPosition = bindingAdapterPosition

                notifyItemChanged(old)
                notifyItemChanged(selectedPosition)

                callback(item)
            }
        }
    }

    object Diff : DiffUtil.ItemCallback<ImageToImageStyle.StyleItem>() {
        /**
         * Rows are matched by their order value, so two items with the same order count as one
         * row.
         */
        override fun areItemsTheSame(
            oldItem: ImageToImageStyle.StyleItem,
            newItem: ImageToImageStyle.StyleItem
        ): Boolean = oldItem.order == newItem.order

        override fun areContentsTheSame(
            oldItem: ImageToImageStyle.StyleItem,
            newItem: ImageToImageStyle.StyleItem
        ): Boolean = oldItem == newItem
    }
}
