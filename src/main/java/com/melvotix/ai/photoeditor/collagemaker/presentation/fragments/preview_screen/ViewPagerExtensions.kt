/*
 * Turns a ViewPager2 into a carousel where neighbouring pages peek in beside the current one, with
 * a fixed gap and an optional vertical shrink away from centre.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.preview_screen

import android.content.res.Resources

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2

object ViewPagerExtensions {
    fun ViewPager2.addCarouselEffect(enableZoom: Boolean = true) {
        // Turning off clipping lets side pages draw outside the pager's bounds, so they stay
        // visible.
        clipChildren = false
        clipToPadding = false
        offscreenPageLimit = 3
        (getChildAt(0) as RecyclerView).apply {
            overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        }

        val transformer = CompositePageTransformer()
        // 20 dp converted to pixels with the system density, e.g. 60 px at density 3.
        transformer.addTransformer(
            MarginPageTransformer(
                (20 * Resources.getSystem().displayMetrics.density).toInt()
            )
        )

        if (enableZoom) {
            // Height scales linearly: position 0 gives 1.0, ±1 gives 0.8, ±2 gives 0.6.
            transformer.addTransformer { page, position ->
                page.scaleY = 0.8f + (1 - kotlin.math.abs(position)) * 0.2f
            }
        }

        setPageTransformer(transformer)
    }
}
