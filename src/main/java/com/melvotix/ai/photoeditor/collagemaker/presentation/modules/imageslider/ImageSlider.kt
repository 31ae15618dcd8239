/*
 * Inflates its layout, reads cycling timing and dot drawables from XML attributes, and on
 * setImageList gives a ViewPager an adapter that builds one Glide-loaded ImageView per slide. A
 * row of dot ImageViews, one per slide, is rebuilt with each list and re-coloured by a page-change
 * listener, so swipes and automatic moves both update it. Auto cycling is a main-thread Runnable
 * that reposts itself every period ms; it runs only while the view is attached, autoCycle is set
 * and there are at least two slides, and it is stopped on detach and restarted on attach.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imageslider

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.melvotix.ai.photoeditor.collagemaker.R
import com.melvotix.ai.photoeditor.collagemaker.databinding.ImageSliderBinding
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imageslider.interfaces.ItemClickListener
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imageslider.models.SlideModel

/**
 * A horizontally swiped row of images with page dots. While auto cycling (the default) it moves to
 * the next page every period ms after a first delay, wrapping from the last page to the first.
 * Tapping a page reports its position to the item click listener.
 */
class ImageSlider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val binding = ImageSliderBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Main looper, so cycleRunnable changes the pager on the UI thread.
     */
    private val cycleHandler = Handler(Looper.getMainLooper())
    private val autoCycle: Boolean
    private val delay: Long
    private val period: Long
    private val selectedDot: Drawable
    private val unselectedDot: Drawable

    private var slides: List<SlideModel> = emptyList()
    private var activity: FragmentActivity? = null
    private var itemClickListener: ItemClickListener? = null
    /**
     * True from startCycling posting the runnable until stopCycling removes it.
     */
    private var cycling = false

    private val cycleRunnable = object : Runnable {
        override fun run() {
            val count = slides.size
            if (count > 1) {
                // Wraps at the end: with 4 slides, page 3 goes to (3 + 1) % 4 = 0.
                val next = (binding.viewPager.currentItem + 1) % count
                // Smooth scrolling is turned off for the wrap to page 0, so the pager jumps
                // straight back instead of sliding past every page.
                binding.viewPager.setCurrentItem(next, next != 0)
            }
            // Reposts itself on every run, even with fewer than two slides, until stopCycling
            // removes it.
            cycleHandler.postDelayed(this, period)
        }
    }

    init {
        // Defaults when an attribute is absent: auto cycle on, 1000 ms first delay, 3000 ms
        // period.
        val a = context.obtainStyledAttributes(attrs, R.styleable.ImageSlider, defStyleAttr, 0)
        try {
            autoCycle = a.getBoolean(R.styleable.ImageSlider_iss_auto_cycle, true)
            delay = a.getInt(R.styleable.ImageSlider_iss_delay, 1000).toLong()
            period = a.getInt(R.styleable.ImageSlider_iss_period, 3000).toLong()
            // Without drawables from XML the dots are plain ovals, white for the selected page and
            // semi-transparent white for the others.
            selectedDot = a.getDrawable(R.styleable.ImageSlider_iss_selected_dot) ?: dot(Color.WHITE)
            unselectedDot = a.getDrawable(R.styleable.ImageSlider_iss_unselected_dot)
                ?: dot(Color.parseColor("#80FFFFFF"))
        } finally {
            // Recycled in finally so the TypedArray is returned even if reading an attribute
            // throws.
            a.recycle()
        }
        binding.pagerDots.orientation = LinearLayout.HORIZONTAL
        binding.pagerDots.gravity = Gravity.CENTER
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                updateDots(position)
            }
        })
    }

    /**
     * Shows the slides in list order and starts auto cycling. The activity is used to load the
     * images; without one the view's own context is.
     */
    fun setImageList(imageList: List<SlideModel>, activity: FragmentActivity? = null) {
        // A copy, so later changes to the caller's list cannot change the page count under the
        // adapter.
        this.slides = imageList.toList()
        this.activity = activity
        binding.viewPager.adapter = SlideAdapter()
        buildDots()
        // Marks the first dot, since the dot row was just rebuilt all unselected.
        updateDots(0)
        // Restarts the delay from the beginning for the new list.
        startCycling()
    }

    fun setItemClickListener(itemClickListener: ItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    private fun startCycling() {
        stopCycling()
        // If the list is set before the view is attached nothing is posted; onAttachedToWindow
        // starts cycling then.
        if (autoCycle && slides.size > 1 && isAttachedToWindow) {
            cycling = true
            cycleHandler.postDelayed(cycleRunnable, delay)
        }
    }

    private fun stopCycling() {
        cycling = false
        cycleHandler.removeCallbacks(cycleRunnable)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Resumes the cycling that onDetachedFromWindow stopped.
        if (!cycling) startCycling()
    }

    override fun onDetachedFromWindow() {
        // Removing the callback keeps a detached view from being moved by a pending post.
        stopCycling()
        super.onDetachedFromWindow()
    }

    private fun buildDots() {
        val dots = binding.pagerDots
        dots.removeAllViews()
        // 8 dp dots with 4 dp margins on each side; at density 3 that is 24 px and 12 px.
        val size = (8 * resources.displayMetrics.density).toInt()
        val margin = (4 * resources.displayMetrics.density).toInt()
        repeat(slides.size) {
            dots.addView(ImageView(context).apply {
                setImageDrawable(unselectedDot)
                layoutParams = LinearLayout.LayoutParams(size, size).apply {
                    setMargins(margin, margin, margin, margin)
                }
            })
        }
    }

    private fun updateDots(selected: Int) {
        val dots = binding.pagerDots
        // Children that are not ImageViews are skipped, and a selected index past the last dot
        // leaves every dot unselected.
        for (i in 0 until dots.childCount) {
            (dots.getChildAt(i) as? ImageView)?.setImageDrawable(
                if (i == selected) selectedDot else unselectedDot
            )
        }
    }

    private fun dot(color: Int): Drawable = GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        setColor(color)
    }

    private inner class SlideAdapter : PagerAdapter() {
        override fun getCount(): Int = slides.size

        /**
         * instantiateItem returns the page view itself as the key, so identity comparison is
         * enough.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val imageView = ImageView(container.context).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // The position is fixed when the page is built, and the listener is read at tap
                // time, so a listener set later still gets taps.
                setOnClickListener { itemClickListener?.onItemSelected(position) }
            }
            val host = activity
            // Loads are tied to the activity when one was given, otherwise to the pager's context.
            val requests = if (host != null) Glide.with(host) else Glide.with(container.context)
            requests.load(slides[position].imagePath).into(imageView)
            container.addView(imageView)
            return imageView
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // The key object is the ImageView added in instantiateItem, so it can be removed
            // directly.
            container.removeView(`object` as View)
        }
    }
}
