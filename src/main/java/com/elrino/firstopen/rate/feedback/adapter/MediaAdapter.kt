/*
 * Shows the feedback screen's media row from whatever list the caller submits through ListAdapter.
 * DIFF matches tiles by equality. Each bind resets the image, the remove button and both click
 * listeners, so a recycled holder never keeps the state of the tile it showed before.
 */
package com.elrino.firstopen.rate.feedback.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.bumptech.glide.Glide
import com.elrino.firstopen.R
import com.elrino.firstopen.core.base.BaseViewHolder
import com.elrino.firstopen.databinding.RateItemSelectMediaBinding
import com.elrino.firstopen.rate.model.ItemMedia

/**
 * The picked images of the feedback screen, each with a remove button, followed (while there is
 * room) by an "add" tile that opens the picker again.
 */
internal class MediaAdapter :
    ListAdapter<ItemMedia, BaseViewHolder<RateItemSelectMediaBinding>>(DIFF) {

    /**
     * These no-op defaults make taps do nothing until a listener is set. Each setter replaces the
     * previous listener, so only one of each is held.
     */
    private var onAddMedia: () -> Unit = {}
    private var onRemoveMedia: (ItemMedia) -> Unit = {}

    fun setOnAddMediaListener(listener: () -> Unit) {
        onAddMedia = listener
    }

    fun setOnRemoveMediaListener(listener: (ItemMedia) -> Unit) {
        onRemoveMedia = listener
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseViewHolder<RateItemSelectMediaBinding> {
        return BaseViewHolder(
            RateItemSelectMediaBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: BaseViewHolder<RateItemSelectMediaBinding>, position: Int) {
        val binding = holder.binding
        when (val item = getItem(position)) {
            is ItemMedia.Add -> {
                // Clearing cancels any Glide load still running for this recycled view, so a late
                // image result cannot replace the add icon.
                Glide.with(binding.imgMedia).clear(binding.imgMedia)
                binding.imgMedia.setImageResource(R.drawable.ic_rate_feedback_add_media)
                binding.imgRemoveMedia.isVisible = false
                binding.imgRemoveMedia.setOnClickListener(null)
                binding.cvMedia.setOnClickListener { onAddMedia() }
            }

            is ItemMedia.Image -> {
                Glide.with(binding.imgMedia).load(item.uri).centerCrop().into(binding.imgMedia)
                binding.imgRemoveMedia.isVisible = true
                // The lambda captures the item bound here, so the remove callback receives that
                // exact Image, uri included.
                binding.imgRemoveMedia.setOnClickListener { onRemoveMedia(item) }
                binding.cvMedia.setOnClickListener(null)
            }
        }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<ItemMedia>() {
            // Both checks use data-class equality: an Image matches another with the same uri, and
            // the Add object matches only itself. Because identity and content are one test, a
            // tile whose uri changes is diffed as a removal plus an insertion, never as a change.
            override fun areItemsTheSame(oldItem: ItemMedia, newItem: ItemMedia): Boolean =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: ItemMedia, newItem: ItemMedia): Boolean =
                oldItem == newItem
        }
    }
}
