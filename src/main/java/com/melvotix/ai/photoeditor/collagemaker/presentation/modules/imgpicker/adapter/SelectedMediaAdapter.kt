/*
 * Shows a list of Uris through the shared base adapter with no header slots. Each holder builds a
 * thumbnail and a clear button in code inside the inflated layout's root, bind loads the thumbnail
 * with Glide and points the clear button at the bound Uri, and recycling cancels the load.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.adapter

import android.net.Uri
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.melvotix.ai.photoeditor.collagemaker.R
import com.melvotix.ai.photoeditor.collagemaker.databinding.ItemSelectedMediaBinding
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.base.BaseRecyclerViewAdapter
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.base.BaseViewHolder

/**
 * The strip of selected items above the media grid: a thumbnail per Uri with a clear button that
 * reports the Uri to the clear listener.
 */
class SelectedMediaAdapter : BaseRecyclerViewAdapter<Uri>() {

    /**
     * Read when the clear button is tapped, so a listener set after binding still receives clicks.
     */
    private var onClearClickListener: ((Uri) -> Unit)? = null

    fun setOnClearClickListener(listener: ((Uri) -> Unit)?) {
        onClearClickListener = listener
    }

    override fun getViewHolder(parent: ViewGroup, viewType: ViewType) = MediaViewHolder(parent)

    inner class MediaViewHolder(parent: ViewGroup) :
        BaseViewHolder<ItemSelectedMediaBinding, Uri>(parent, R.layout.item_selected_media) {

        // The thumbnail is a square of this dimension; the clear button is a smaller square drawn
        // over its top-end corner.
        private val size =
            parent.resources.getDimensionPixelSize(R.dimen.ted_image_picker_selected_image_size)
        private val clearSize =
            parent.resources.getDimensionPixelSize(R.dimen.ted_image_picker_selected_image_clear_size)
        private val ivImage = ImageView(parent.context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        private val ivClear = ImageView(parent.context).apply {
            setImageResource(R.drawable.ic_clear_24dp)
        }

        init {
            val frame = FrameLayout(parent.context)
            frame.addView(ivImage, FrameLayout.LayoutParams(size, size))
            // The layout's root must be a ViewGroup for this cast to succeed.
            frame.addView(
                ivClear,
                FrameLayout.LayoutParams(clearSize, clearSize, Gravity.TOP or Gravity.END)
            )
            (binding.root as ViewGroup).addView(
                frame,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )
        }

        override fun bind(data: Uri) {
            Glide.with(ivImage).load(data).centerCrop().into(ivImage)
            // Set again on every bind so the button reports the Uri now bound, not the one from an
            // earlier use of this holder.
            ivClear.setOnClickListener { onClearClickListener?.invoke(data) }
        }

        override fun recycled() {
            // Cancels the load so a reused holder does not show an earlier thumbnail.
            Glide.with(ivImage).clear(ivImage)
        }
    }
}
