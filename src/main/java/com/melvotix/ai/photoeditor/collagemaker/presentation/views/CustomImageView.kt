package com.melvotix.ai.photoeditor.collagemaker.presentation.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An ImageView of the editing layers (background, user photo, effect layers) that can hand back
 * the bitmap it currently shows, for flipping, filtering and saving.
 */
class CustomImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * The shown image at its own size: the bitmap itself for a bitmap drawable, otherwise the
     * drawable rendered into a new bitmap. Null when nothing (or nothing with a size) is shown.
     */
    fun getCurrentBitmap(): Bitmap? {
        val current = drawable ?: return null
        if (current is BitmapDrawable) {
            current.bitmap?.let { return it }
        }
        val width = current.intrinsicWidth
        val height = current.intrinsicHeight
        if (width <= 0 || height <= 0) return null
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val oldBounds = current.copyBounds()
        current.setBounds(0, 0, width, height)
        current.draw(Canvas(bitmap))
        current.bounds = oldBounds
        return bitmap
    }
}
