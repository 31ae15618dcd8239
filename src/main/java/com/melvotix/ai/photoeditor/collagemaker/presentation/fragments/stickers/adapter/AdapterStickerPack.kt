/*
 * Shows sticker pack rows from a ListAdapter diffed by StickerPackDiffCallback and forwards each
 * tap to StickerPacksCallback. Holders get framesDao through data binding, and the caller can ask
 * for a single row to be redrawn.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.stickers.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.melvotix.ai.photoeditor.collagemaker.data.local.datasource.db.FramesDao
import com.melvotix.ai.photoeditor.collagemaker.databinding.ItemStickerPackBinding
import com.melvotix.ai.photoeditor.collagemaker.domain.model.sticker.ModelStickerPack

class AdapterStickerPack(
    private val context: Context,
    private val framesDao: FramesDao,
    private val listener: StickerPacksCallback
) : ListAdapter<ModelStickerPack, RecyclerView.ViewHolder>(StickerPackDiffCallback()) {

    /**
     * Rebinds only the row at this position, for example after the caller changes that item's
     * state.
     */
    fun refreshItem(position: Int) {
        notifyItemChanged(position)
    }

    class MyViewHolder(
        private val binding: ItemStickerPackBinding,
        framesDao: FramesDao,
        listener: StickerPacksCallback
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.framesDao = framesDao
            val holder = this
            // A tap is ignored until bind has set modelStickerPack, and the position is taken at
            // click time, so it follows moves in the list.
            binding.itemClickListener = View.OnClickListener { v ->
                binding.modelStickerPack?.let { item ->
                    listener.onStickerClick(holder.adapterPosition, item)
                }
            }
        }

        fun bind(item: ModelStickerPack) {
            binding.modelStickerPack = item
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemStickerPackBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MyViewHolder(binding, framesDao, listener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        (holder as MyViewHolder).bind(item)
    }

    /**
     * Ids equal positions, so an id names a slot in the list and not a particular pack.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Every position gets its own view type, so holders are not shared between positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
