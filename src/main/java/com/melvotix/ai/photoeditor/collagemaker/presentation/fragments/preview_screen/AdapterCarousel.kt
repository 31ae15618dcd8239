/*
 * Shows a list of ModelFramePack items as clickable cover images in a RecyclerView. Each tap is
 * passed back through the onImageClick callback supplied at construction. ListAdapter compares
 * each submitted list with the previous one using customDiffUtils, so only rows that changed are
 * rebound. onCreateViewHolder inflates one PreviewScreenItemBinding per holder, and
 * onBindViewHolder loads the item's cover with Glide and attaches the click handler.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.preview_screen

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.melvotix.ai.photoeditor.collagemaker.databinding.PreviewScreenItemBinding
import com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFramePack

class AdapterCarousel(
    private val onImageClick: (ModelFramePack) -> Unit
): ListAdapter<ModelFramePack,AdapterCarousel.CustomViewHolder>(customDiffUtils) {


    companion object{
        val customDiffUtils = object: DiffUtil.ItemCallback<ModelFramePack>(){
            override fun areItemsTheSame(
                oldItem: ModelFramePack,
                newItem: ModelFramePack
            ): Boolean {
                // A row's identity is the pair of cat_id and title. If either field changes, the
                // diff treats the row as removed and reinserted rather than updated in place.
                return (oldItem.cat_id == newItem.cat_id && oldItem.title == newItem.title)

            }

            override fun areContentsTheSame(
                oldItem: ModelFramePack,
                newItem: ModelFramePack
            ): Boolean {
                // This relies on ModelFramePack's equals. Any difference it reports causes the row
                // to be rebound.
                return oldItem == newItem
            }


        }
    }

    inner class CustomViewHolder(val binding: PreviewScreenItemBinding):RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {

        val binding = PreviewScreenItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return CustomViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        val item = getItem(position)
        Glide.with(holder.itemView.context).load(item.cover).into(holder.binding.imageView)
        // The listener is replaced on every bind. A recycled holder therefore reports the item it
        // now shows, not the one it showed before.
        holder.binding.imageView.setOnClickListener {
            onImageClick(item)
        }

    }
}
