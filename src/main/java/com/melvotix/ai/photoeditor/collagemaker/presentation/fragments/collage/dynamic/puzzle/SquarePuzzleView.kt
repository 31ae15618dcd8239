package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.collage.dynamic.puzzle

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The collage (puzzle) board, always square: its height follows its measured width. The puzzle
 * layouts and pieces it shows come with the puzzle collage feature.
 */
open class SquarePuzzleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = measuredWidth
        val height = measuredHeight
        // A zero width (e.g. 0dp before constraints resolve) falls back to the height.
        val side = if (width > 0) width else height
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(side, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(side, MeasureSpec.EXACTLY)
        )
    }
}
