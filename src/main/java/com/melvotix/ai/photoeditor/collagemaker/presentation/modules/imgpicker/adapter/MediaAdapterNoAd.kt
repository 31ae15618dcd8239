/*
 * Adapter positions are item indices shifted by HEADER_COUNT, with the camera tile below that
 * offset; click handling, binding and the view type ints, borrowed from MediaAdapterNew's ViewType
 * ordinals, all apply that shift. toggleMediaSelect is the single entry for selection: it
 * unselects a selected Uri, replaces the choice when the builder allows one item, or otherwise
 * adds within the builder's maxCount. After every addition the media-add listener runs, and tiles
 * are refreshed one by one through their positions, found by Uri in the current items.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.adapter

import android.net.Uri
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.melvotix.ai.photoeditor.collagemaker.R
import com.melvotix.ai.photoeditor.collagemaker.databinding.ItemGalleryCameraBinding
import com.melvotix.ai.photoeditor.collagemaker.databinding.ItemGalleryMediaBinding
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.base.BaseViewHolder
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.builder.TedImagePickerBaseBuilder
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.model.Media
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.util.ToastUtil

/**
 * Media grid of the picker without ad slots: the camera tile at slot 0, then the media. Selection
 * works as in MediaAdapterNew: selectedUriList keeps the order of selection, and each selected
 * tile shows its number in that order.
 */
class MediaAdapterNoAd(
    private val activity: FragmentActivity,
    private val builder: TedImagePickerBaseBuilder<*>?
) : RecyclerView.Adapter<BaseViewHolder<*, Media>>() {

    private val items = mutableListOf<Media>()
    /**
     * Selected Uris in the order they were picked; it is not tied to items, so it can hold Uris
     * that are not in the list shown.
     */
    val selectedUriList = mutableListOf<Uri>()
    private var onItemClickListener: OnItemClickListener<Media>? = null
    private var onMediaAddListener: (() -> Unit)? = null

    fun setOnItemClickListener(listener: OnItemClickListener<Media>?) {
        onItemClickListener = listener
    }

    fun setOnMediaAddListener(listener: (() -> Unit)?) {
        onMediaAddListener = listener
    }

    /**
     * One more than the media for the camera tile, so an empty list still shows the camera.
     */
    override fun getItemCount(): Int = items.size + HEADER_COUNT

    override fun getItemViewType(position: Int): Int =
        if (position < HEADER_COUNT) MediaAdapterNew.ViewType.HEADER.ordinal
        else MediaAdapterNew.ViewType.ITEM.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*, Media> {
        val holder: BaseViewHolder<*, Media> =
            if (viewType == MediaAdapterNew.ViewType.HEADER.ordinal) CameraViewHolder(parent)
            else ImageViewHolder(parent)
        holder.itemView.setOnClickListener {
            val listener = onItemClickListener ?: return@setOnClickListener
            // Read at click time because a holder can be reused at another position; NO_POSITION
            // while a layout change is pending.
            val position = holder.adapterPosition
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            if (position < HEADER_COUNT) {
                listener.onHeaderClick()
            } else {
                // Reports the index in items and the adapter position: the tile at adapter
                // position 5 is items[4].
                listener.onItemClick(items[position - HEADER_COUNT], position - HEADER_COUNT, position)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*, Media>, position: Int) {
        // The camera tile has nothing to bind per position.
        if (position >= HEADER_COUNT) {
            holder.bind(items[position - HEADER_COUNT])
        }
    }

    override fun onViewRecycled(holder: BaseViewHolder<*, Media>) {
        super.onViewRecycled(holder)
        holder.recycled()
    }

    /** Selection is kept across a new list. */
    fun replaceAll(newItems: List<Media>) {
        // selectedUriList is untouched, so a Uri still present in the new list shows as selected
        // with its number.
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    fun toggleMediaSelect(uri: Uri) {
        when {
            selectedUriList.contains(uri) -> removeMedia(uri)

            // With maxCount 1 a tap on another tile replaces the choice instead of hitting the
            // limit; a null builder falls through to addMedia with no limit.
            builder?.maxCount == 1 -> {
                removeMedia(uri)
                selectedUriList.clear()
                selectedUriList.add(uri)
                onMediaAddListener?.invoke()
                // A full redraw so the previously chosen tile also loses its mark.
                notifyDataSetChanged()
            }

            else -> addMedia(uri)
        }
    }

    private fun addMedia(uri: Uri) {
        builder?.run {
            // When the list already holds maxCount items, a toast shows the builder's message, or
            // its string resource when the message is null, and nothing is added.
            if (this@MediaAdapterNoAd.selectedUriList.size == maxCount) {
                val message = maxCountMessage ?: activity.getString(maxCountMessageResId)
                ToastUtil.showToast(activity, message)
                return
            }
        }
        selectedUriList.add(uri)
        onMediaAddListener?.invoke()
        refreshSelectedView()
    }

    private fun removeMedia(uri: Uri) {
        // Looked up before removal; refreshSelectedView then renumbers the rest, so removing the
        // first of three shifts the others from 2 and 3 to 1 and 2.
        val position = getViewPosition(uri)
        selectedUriList.remove(uri)
        if (position >= HEADER_COUNT) notifyItemChanged(position)
        refreshSelectedView()
    }

    /**
     * -1 when the Uri is not in the current items, otherwise its item index plus the camera tile.
     */
    private fun getViewPosition(uri: Uri): Int =
        items.indexOfFirst { it.uri == uri }.let { if (it < 0) it else it + HEADER_COUNT }

    /** Badge numbers follow the selection order, so every selected tile is redrawn. */
    private fun refreshSelectedView() {
        selectedUriList.forEach { uri ->
            val position = getViewPosition(uri)
            // Selected Uris not in the current list have no tile and are skipped.
            if (position >= HEADER_COUNT) notifyItemChanged(position)
        }
    }

    inner class CameraViewHolder(parent: ViewGroup) :
        BaseViewHolder<ItemGalleryCameraBinding, Media>(parent, R.layout.item_gallery_camera) {
        init {
            // The camera tile's picture comes from the builder; without one the layout's own image
            // stays.
            builder?.run { binding.ivImage.setImageResource(cameraTileImageResId) }
        }

        override fun bind(data: Media) {}
    }

    inner class ImageViewHolder(parent: ViewGroup) :
        BaseViewHolder<ItemGalleryMediaBinding, Media>(parent, R.layout.item_gallery_media) {
        init {
            // Set once per holder, since selectType is the same for every tile.
            binding.selectType = builder?.selectType
            binding.showZoom = false
        }

        override fun bind(data: Media) {
            binding.media = data
            val selected = selectedUriList.contains(data.uri)
            binding.isSelected = selected
            if (selected) {
                // Badge numbers start at 1 for the first Uri picked.
                binding.selectedNumber = selectedUriList.indexOf(data.uri) + 1
            }
            // Shown only for videos and only when the builder asks for it.
            binding.showDuration = builder?.showVideoDuration == true && data is Media.Video
            if (data is Media.Video) {
                binding.duration = data.durationText
            }
            // Selected tiles are dimmed to 60 percent opacity.
            binding.ivImage.alpha = if (selected) 0.6f else 1f
            Glide.with(activity).load(data.uri).centerCrop().into(binding.ivImage)
        }

        override fun recycled() {
            // Glide rejects requests tied to a destroyed activity, so clearing is skipped then.
            if (!activity.isDestroyed) {
                Glide.with(activity).clear(binding.ivImage)
            }
        }
    }

    /**
     * onHeaderClick defaults to doing nothing, so a listener needs only onItemClick.
     */
    interface OnItemClickListener<D> {
        fun onHeaderClick() {}

        fun onItemClick(data: D, itemPosition: Int, layoutPosition: Int)
    }

    companion object {
        /** The camera tile. */
        private const val HEADER_COUNT = 1
    }
}
