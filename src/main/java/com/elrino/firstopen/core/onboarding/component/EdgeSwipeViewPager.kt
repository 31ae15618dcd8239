/*
 * ViewPager that lets the host lock swiping, either globally or for single pages, and that reports
 * a leftward drag beyond the last page. While locked, both touch methods return false, so the
 * pager neither intercepts nor scrolls. Otherwise they record where the gesture starts.
 * onTouchEvent marks a horizontal left drag made on the last page, and on release it calls the
 * listener if the drag passed 15% of the screen width. startX, startY and isSwipingLeft are shared
 * by the two touch methods and reset on every down event.
 */
package com.elrino.firstopen.core.onboarding.component

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

/**
 * ViewPager that detects swipe past last page and triggers next action.
 * When user attempts to swipe beyond the last page, triggers [OnEdgeSwipeListener.onSwipePastLastPage].
 */
class EdgeSwipeViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    /**
     * Set of page indices that should have swipe disabled.
     * When the current item is in this set, swipe is disabled.
     */
    private val lockedPages = mutableSetOf<Int>()
    
    /**
     * Set or remove a page from the locked pages set.
     * When locked, swipe is disabled for that specific page.
     *
     * @param pageIndex Zero-based page index to lock/unlock
     * @param locked true to lock the page, false to unlock
     */
    fun setPageLocked(pageIndex: Int, locked: Boolean) {
        if (locked) {
            lockedPages.add(pageIndex)
            // Locking the page now being shown re-applies the current item with smooth scrolling,
            // so the pager settles on that page.
            if (pageIndex == currentItem) {
                setCurrentItem(currentItem, true)
            }
        } else {
            lockedPages.remove(pageIndex)
        }
    }

    /**
     * Check if current page should be effectively locked.
     * Returns true if [isSwipeLocked] is true or if current item is in [lockedPages].
     */
    private fun isEffectivelyLocked(): Boolean {
        // The two locks combine with OR: either the global flag or the current index in the set
        // blocks swiping.
        return isSwipeLocked || lockedPages.contains(currentItem)
    }

    /**
     * Whether swipe is locked globally.
     * When true, swipe is disabled for all pages regardless of [lockedPages] set.
     * Default value is false.
     */
    var isSwipeLocked = false
        set(locked) {
            // Assigning the same value returns early, so the current item is re-applied only when
            // the lock turns on.
            if (field == locked) return
            field = locked
            if (locked) {
                setCurrentItem(currentItem, true)
            }
        }

    interface OnEdgeSwipeListener {
        fun onSwipePastLastPage()
    }

    private var edgeSwipeListener: OnEdgeSwipeListener? = null

    private var startX = 0f
    private var startY = 0f

    private var isSwipingLeft = false

    private val touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * Worked once, at construction, from the display width and not the view width. For example,
     * 1080 px × 0.15 gives a threshold of 162 px.
     */
    private val swipeThreshold: Int = (context.resources.displayMetrics.widthPixels * 0.15f).toInt()

    fun setOnEdgeSwipeListener(listener: OnEdgeSwipeListener?) {
        edgeSwipeListener = listener
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Returning false here leaves touches to the child views, and returning false in
        // onTouchEvent makes the pager ignore the drag.
        if (isEffectivelyLocked()) {
            return false
        }
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // The start point is recorded here as well, because a gesture that begins on a
                // child view reaches the pager only through interception.
                startX = ev.x
                startY = ev.y
                isSwipingLeft = false
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (isEffectivelyLocked()) {
            return false
        }
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x
                startY = ev.y
                isSwipingLeft = false
            }

            MotionEvent.ACTION_MOVE -> {
                // A positive dx means the finger moved left, toward a next page. For example, a
                // start of 900 and a current x of 850 give a dx of 50.
                val dx = startX - ev.x
                val dy = abs(startY - ev.y)

                // The drag counts only when it moves farther than the platform slop and more
                // across than up or down.
                if (abs(dx) > touchSlop && abs(dx) > dy) {
                    if (dx > 0 && isAtLastPage()) {
                        isSwipingLeft = true
                    }
                }
            }

            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                // A cancel is checked the same way as a lift. With a 162 px threshold, a start of
                // 900 and an end of 700 give a dx of 200, so the listener fires if the move was
                // marked.
                val dx = startX - ev.x
                if (isSwipingLeft && dx > swipeThreshold) {
                    if (isAtLastPage()) {
                        edgeSwipeListener?.onSwipePastLastPage()
                    }
                }
                // Cleared after every gesture, so a later tap cannot reuse an old drag.
                isSwipingLeft = false
            }
        }
        return super.onTouchEvent(ev)
    }

    private fun isAtLastPage(): Boolean {
        // With no adapter the answer is false. With an empty adapter the last index is -1, which
        // never matches the current item.
        val currentAdapter = adapter ?: return false
        return currentItem == currentAdapter.count - 1
    }

}
