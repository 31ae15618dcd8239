/*
 * Shows onboarding sample images in a RecyclerView and keeps one of them highlighted. The holder's
 * bind loads each picture through Glide and styles it from the item's own flag. onBindViewHolder
 * then restyles the row from selectedPosition. A tap reports the item to the listener, moves
 * selectedPosition and redraws every row, so only one row shows the selected frame and selector.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.onboarding.selection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.melvotix.ai.photoeditor.collagemaker.R
import com.melvotix.ai.photoeditor.collagemaker.core.extensions.hide
import com.melvotix.ai.photoeditor.collagemaker.core.extensions.show
import com.melvotix.ai.photoeditor.collagemaker.databinding.ItemOnboardImageSelectionBinding

class OnboardImageSelectionAdapter(
    private var list: List<ModelOnboardOption>,
    private var listener: OnboardImageSelectionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Index of the highlighted row; starting at 0 means the first image is highlighted before any
     * tap.
     */
    private var selectedPosition = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemOnboardImageSelectionBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return OnboardSelectionViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = list[position]
        (holder as OnboardSelectionViewHolder).bind(item, position)
        holder.itemView.setOnClickListener {
            listener.onImageSelected(item, position)
            selectedPosition = list.indexOf(item)
            // Rebinding every row removes the selected frame from the previous row and draws it on
            // the tapped one.
            notifyDataSetChanged()
        }

        // This runs after bind, so the position check overrides whatever styling bind chose from
        // item.isSelected.
        if (selectedPosition == position) {
            holder.binding.img.foreground =
                ContextCompat.getDrawable(holder.binding.img.context, R.drawable.bg_selected_onboard_option)
            holder.binding.selector.show()
        } else {
            holder.binding.img.foreground =
                ContextCompat.getDrawable(holder.binding.img.context, R.drawable.bg_unselected_onboard_option)
            holder.binding.selector.hide()
        }
    }


    inner class OnboardSelectionViewHolder(val binding: ItemOnboardImageSelectionBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ModelOnboardOption, position: Int) {
            // Glide loads item.path into the view asynchronously, requested at 800 by 800 pixels
            // so large assets are not decoded at full size.
            Glide.with(binding.img.context)
                .load(item.path)
                .override(800)
                .into(binding.img)
            // This styling holds only until onBindViewHolder applies the selectedPosition check
            // right after it.
            if (item.isSelected) {
                binding.selector.show()
                binding.img.foreground =
                    ContextCompat.getDrawable(binding.img.context, R.drawable.bg_selected_onboard_option)
            } else {
                binding.selector.hide()
                binding.img.foreground =
                    ContextCompat.getDrawable(binding.img.context, R.drawable.bg_unselected_onboard_option)
            }

        }
    }

}
