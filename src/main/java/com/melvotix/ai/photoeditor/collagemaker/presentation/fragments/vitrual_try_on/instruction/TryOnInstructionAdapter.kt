/*
 * Shows a grid of Outfit sample images, each with a badge: a green tick when isGoodAdapter is
 * true, otherwise a red cross. onCreateViewHolder always builds a GoodPhotosViewHolder.
 * onBindViewHolder casts to that holder and hands off to bind, which loads the image and sets the
 * badge. updateList replaces the whole list in place and redraws every row.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.vitrual_try_on.instruction

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.melvotix.ai.photoeditor.collagemaker.R
import com.melvotix.ai.photoeditor.collagemaker.core.utils.LogUtils
import com.melvotix.ai.photoeditor.collagemaker.databinding.ItemGoodPhotosBinding
import com.melvotix.ai.photoeditor.collagemaker.domain.model.virtual_try_on.Outfit

class TryOnInstructionAdapter(
    val context: Context,
    val list: ArrayList<Outfit> = ArrayList(),
    val isGoodAdapter: Boolean,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            val item = list[position]
            (holder as GoodPhotosViewHolder).bind(item, position)
            holder.binding.root.setOnClickListener {
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemGoodPhotosBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GoodPhotosViewHolder(binding)
    }


    fun updateList(newList: List<Outfit>) {
        list.clear()
        list.addAll(newList)
        LogUtils.printDebugLog("updateList ${list.size}")
        // No per-item diff is made, so every visible row is rebound.
        this.notifyDataSetChanged()
    }

    inner class GoodPhotosViewHolder(val binding: ItemGoodPhotosBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Outfit, position: Int) {
            try {
                // In TryOnInstructionFragment, item.image is a drawable resource id that Glide
                // loads into the main image view.
                Glide.with(binding.mainImg.context).load(item.image).into(binding.mainImg)
                if (isGoodAdapter) {
                    binding.icon.setImageDrawable(
                        ContextCompat.getDrawable(
                            binding.icon.context, R.drawable.ic_tick_green
                        )
                    )

                } else {
                    binding.icon.setImageDrawable(
                        ContextCompat.getDrawable(
                            binding.icon.context, R.drawable.ic_cross_red
                        )
                    )

                }

            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }

        }

    }
}
