/*
 * Extends the shared list adapter with one view holder type for album rows and keeps a selected
 * album that every bound row compares itself with. Changing the selection redraws the whole list,
 * and rows clear their Glide load when recycled.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.adapter

import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.melvotix.ai.photoeditor.collagemaker.R
import com.melvotix.ai.photoeditor.collagemaker.databinding.ItemAlbumBinding
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.base.BaseRecyclerViewAdapter
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.base.BaseViewHolder
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.builder.TedImagePickerBaseBuilder
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.model.Album
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.util.TextFormatUtil

/**
 * The album list of the picker (drawer or drop-down): cover image, name and item count of each
 * album, with the selected album marked.
 */
open class AlbumAdapter(
    private val builder: TedImagePickerBaseBuilder<*>?
) : BaseRecyclerViewAdapter<Album>() {

    /** The album shown in the media grid; setting it redraws the list. */
    @set:JvmName("assignSelectedAlbum")
    var selectedAlbum: Album? = null
        set(value) {
            field = value
            // Both the old and the new selected row change look and their positions are not
            // tracked, so the whole list is redrawn.
            notifyDataSetChanged()
        }

    /**
     * The property setter is renamed on the JVM to assignSelectedAlbum, so this explicit setter
     * can keep the name setSelectedAlbum without a clash.
     */
    fun setSelectedAlbum(album: Album) {
        selectedAlbum = album
    }

    override fun getViewHolder(parent: ViewGroup, viewType: ViewType) = AlbumViewHolder(parent)

    inner class AlbumViewHolder(parent: ViewGroup) :
        BaseViewHolder<ItemAlbumBinding, Album>(parent, R.layout.item_album) {

        override fun bind(data: Album) {
            binding.album = data
            // Compared with Album's equals, so an equal album object counts as selected.
            binding.isSelected = data == selectedAlbum
            val countText = TextFormatUtil.getMediaCountText("%s", data.mediaCount)
            // The same text goes to the binding variable and straight to the view.
            binding.mediaCountText = countText
            binding.tvName.text = data.name
            binding.tvCount.text = countText
            Glide.with(binding.ivImage).load(data.thumbnailUri).into(binding.ivImage)
        }

        override fun recycled() {
            // Cancels a pending load and frees the cover so a reused row does not show the
            // previous album's image.
            Glide.with(binding.ivImage).clear(binding.ivImage)
        }
    }
}
