/*
 * Draws segmented story-style progress. Each setter clamps its value and redraws. onDraw splits
 * the width into equal segments separated by a density-scaled gap, and fills each segment by how
 * much of progress falls on it.
 */
package com.elrino.firstopen.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * A story-style progress bar: [segmentCount] segments side by side, the first ones filled up to
 * [progress] (0 to segmentCount).
 */
class StoryProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    var segmentCount: Int = 2
        set(value) {
            // At least one segment, so the width division in onDraw never divides by zero.
            field = value.coerceAtLeast(1)
            invalidate()
        }

    var progress: Float = 0f
        set(value) {
            // Clamped against segmentCount at assignment time. Set segmentCount first when
            // changing both.
            field = value.coerceIn(0f, segmentCount.toFloat())
            invalidate()
        }

    private val gap = 4 * resources.displayMetrics.density
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.argb(80, 255, 255, 255) }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Example: width 300 px at density 2 gives a gap of 8. With 3 segments, the width is (300
        // - 16) / 3, about 94.7 px.
        val segmentWidth = (width - gap * (segmentCount - 1)) / segmentCount
        for (i in 0 until segmentCount) {
            val left = i * (segmentWidth + gap)
            canvas.drawRect(left, 0f, left + segmentWidth, height.toFloat(), backgroundPaint)
            // Example: progress 1.5 fills segment 0 fully and half of segment 1, and leaves
            // segment 2 empty.
            val filled = (progress - i).coerceIn(0f, 1f)
            if (filled > 0f) {
                canvas.drawRect(left, 0f, left + segmentWidth * filled, height.toFloat(), progressPaint)
            }
        }
    }
}
