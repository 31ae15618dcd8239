package com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.binding

import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.base.BaseRecyclerViewAdapter

/**
 * Binding adapters of the image picker layouts.
 */
object DataBindingAdapter {

    /**
     * Gives the list to the RecyclerView's picker adapter. A null list empties it.
     */
    @JvmStatic
    @BindingAdapter(value = ["replaceAll", "useDiffUtil"], requireAll = false)
    fun replaceAll(recyclerView: RecyclerView, list: List<Any>?, useDiffUtil: Boolean) {
        @Suppress("UNCHECKED_CAST")
        (recyclerView.adapter as? BaseRecyclerViewAdapter<Any>)?.replaceAll(
            list ?: emptyList(),
            useDiffUtil
        )
    }

    /** Sets the done button's background; a null resource leaves the view unchanged. */
    @JvmStatic
    @BindingAdapter("backgroundResource")
    fun setBackgroundResource(view: View, resId: Int?) {
        resId?.let { view.setBackgroundResource(it) }
    }

    /** Sets the done button's image; a null resource leaves the view unchanged. */
    @JvmStatic
    @BindingAdapter("imageResource")
    fun setImageViewResource(imageView: ImageView, resId: Int?) {
        resId?.let { imageView.setImageResource(it) }
    }
}
