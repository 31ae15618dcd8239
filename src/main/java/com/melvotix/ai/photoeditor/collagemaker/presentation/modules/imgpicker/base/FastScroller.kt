/*
 * A FrameLayout with one right-aligned handle view, tied to a RecyclerView by setRecyclerView.
 * Scroll events move the handle in proportion to the list's scroll offset, and a drag maps the
 * finger's height to an adapter position and jumps the list there. isDragging is shared between
 * the two paths: while it is set, scroll events do not move the handle, so the finger alone
 * positions it.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.base

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView

/**
 * A draggable handle beside the media grid. It follows the grid's scroll position, and dragging
 * it scrolls the grid to the matching row. It hides while the whole list fits on screen.
 */
class FastScroller @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val handle = View(context).apply {
        background = GradientDrawable().apply {
            cornerRadius = 4 * density
            setColor(Color.parseColor("#99000000"))
        }
    }
    private var recyclerView: RecyclerView? = null
    /**
     * True from a touch-down near the handle until up or cancel.
     */
    private var isDragging = false

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // During a drag the finger places the handle; moving it here as well would make the
            // two fight.
            if (!isDragging) updateHandlePosition()
        }
    }

    init {
        addView(
            handle,
            LayoutParams((8 * density).toInt(), (48 * density).toInt(), Gravity.END or Gravity.TOP)
        )
    }

    fun setRecyclerView(recyclerView: RecyclerView) {
        // The old list's listener is removed, so only one list moves the handle.
        this.recyclerView?.removeOnScrollListener(scrollListener)
        this.recyclerView = recyclerView
        recyclerView.addOnScrollListener(scrollListener)
        // Posted so height and the list's scroll values are measured before the first placement.
        post { updateHandlePosition() }
    }

    private fun updateHandlePosition() {
        val rv = recyclerView ?: return
        val range = rv.computeVerticalScrollRange()
        val extent = rv.computeVerticalScrollExtent()
        // Hidden when the whole list fits; this also keeps the division below from using zero.
        if (range <= extent) {
            handle.visibility = View.INVISIBLE
            return
        }
        handle.visibility = View.VISIBLE
        // With range 5000, extent 1000 and offset 2000 the proportion is 0.5; with height 800 and
        // a 144 px handle the handle sits at y 328.
        val proportion = rv.computeVerticalScrollOffset().toFloat() / (range - extent)
        setHandleY(proportion * (height - handle.height))
    }

    private fun setHandleY(y: Float) {
        // coerceAtLeast(0) keeps the range valid when the view is shorter than the handle.
        handle.y = y.coerceIn(0f, (height - handle.height).coerceAtLeast(0).toFloat())
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val rv = recyclerView ?: return super.onTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Touches more than one handle width left of the handle pass through, so only a
                // strip along the right edge starts a drag.
                if (event.x < handle.x - handle.width) return super.onTouchEvent(event)
                isDragging = true
                // Keeps the parent from taking over the gesture mid-drag.
                parent?.requestDisallowInterceptTouchEvent(true)
                scrollTo(rv, event.y)
                return true
            }

            MotionEvent.ACTION_MOVE -> if (isDragging) {
                scrollTo(rv, event.y)
                return true
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (isDragging) {
                isDragging = false
                parent?.requestDisallowInterceptTouchEvent(false)
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    private fun scrollTo(rv: RecyclerView, y: Float) {
        val count = rv.adapter?.itemCount ?: return
        if (count == 0 || height == 0) return
        val proportion = (y / height).coerceIn(0f, 1f)
        setHandleY(proportion * (height - handle.height))
        // Maps height to position: with 100 adapter rows a touch at half height scrolls to (0.5 *
        // 99).toInt() = 49; header slots count as rows.
        val target = (proportion * (count - 1)).toInt()
        rv.scrollToPosition(target)
    }
}
