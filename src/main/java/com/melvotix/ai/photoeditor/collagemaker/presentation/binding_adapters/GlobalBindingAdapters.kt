package com.melvotix.ai.photoeditor.collagemaker.presentation.binding_adapters

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

/*
 * Binding adapters shared by the app's layouts: visibility from a Boolean, and image loading from
 * URLs, paths, bitmaps and drawable resources (through Glide).
 */

/** true shows the view, false removes it from the layout. */
@BindingAdapter("bindVisibility")
fun bindVisibility(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * Plays the animated preview of a pack over its cover. A pack without one (null or blank path)
 * hides the GIF view, so the cover below shows.
 */
@BindingAdapter("loadGifFromPath")
fun loadGifFromPath(view: ImageView, path: String?) {
    if (path.isNullOrBlank()) {
        Glide.with(view.context).clear(view)
        view.visibility = View.GONE
        return
    }
    view.visibility = View.VISIBLE
    Glide.with(view.context)
        .asGif()
        .load(path)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(view)
}

/** Loads a pack cover (URL or path) at full size. */
@BindingAdapter("loadFrame")
fun loadFrame(view: ImageView, url: String?) {
    Glide.with(view.context)
        .load(url)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(view)
}

/** Loads a pack cover as a small thumbnail, for the horizontal home and bottom lists. */
@BindingAdapter("loadFrameBottomThumbNew")
fun loadFrameBottomThumbNew(view: ImageView, url: String?) {
    Glide.with(view.context)
        .load(url)
        .override(THUMB_SIZE)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(view)
}

/** Shows a bitmap held in memory, such as a filter preview. */
@BindingAdapter("loadBitmapToImage")
fun loadBitmapToImage(view: ImageView, bitmap: Bitmap?) {
    Glide.with(view.context)
        .load(bitmap)
        .into(view)
}

/** Shows a drawable resource given by its id; 0 clears the image. */
@BindingAdapter("loadIntAsDrawable")
fun loadIntAsDrawable(view: ImageView, @DrawableRes resId: Int) {
    if (resId == 0) {
        Glide.with(view.context).clear(view)
        view.setImageDrawable(null)
        return
    }
    Glide.with(view.context)
        .load(resId)
        .into(view)
}

/**
 * Shows an image named by a string: the name of a drawable resource of the app, or else a file
 * path, content Uri or URL.
 */
@SuppressLint("DiscouragedApi")
@BindingAdapter("loadDrawableAsResource")
fun loadDrawableAsResource(view: ImageView, path: String?) {
    val context = view.context
    val resId = if (path.isNullOrBlank()) 0
    else context.resources.getIdentifier(path, "drawable", context.packageName)
    Glide.with(context)
        .load(if (resId != 0) resId else path)
        .into(view)
}

private const val THUMB_SIZE = 300
