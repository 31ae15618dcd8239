package com.elrino.firstopen.core.onboarding.component

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager.widget.ViewPager

/**
 * Pager adapter of the onboarding pages ([owner] is the host screen). Only the current page is
 * resumed; once attached it delivers selection and unselection to the pages as the user moves.
 */
class OnboardingLazyPagerAdapter<F : OnboardingFragmentLazyPager, T : OnboardingViewPagerItem<F>>(
    supportFragmentManager: FragmentManager,
    items: List<T>,
    @Suppress("UNUSED_PARAMETER") owner: LifecycleOwner,
) : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    val pages: List<T> = items.toList()

    private var currentPosition = -1

    override fun getCount(): Int = pages.size

    override fun getItem(position: Int): Fragment = pages[position].fragment

    /** Index of the first page whose fragment matches [predicate], or null. */
    fun indexOf(predicate: (F) -> Boolean): Int? {
        val index = pages.indexOfFirst { predicate(it.fragment) }
        return if (index >= 0) index else null
    }

    fun attachWithViewPager(viewPager: ViewPager) {
        viewPager.offscreenPageLimit = 1
        viewPager.adapter = this
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                selectPage(position)
            }
        })
        selectPage(viewPager.currentItem)
    }

    private fun selectPage(position: Int) {
        if (position == currentPosition) return
        pages.getOrNull(currentPosition)?.fragment?.dispatchUnSelected()
        currentPosition = position
        pages.getOrNull(position)?.fragment?.dispatchSelected()
    }
}
