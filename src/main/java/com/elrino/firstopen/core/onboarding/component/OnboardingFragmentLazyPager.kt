package com.elrino.firstopen.core.onboarding.component

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * A page of the onboarding pager. The pager tells the page when it becomes the current page
 * ([onFragmentSelected]) and when it stops being it ([onFragmentUnSelected]); a selection that
 * arrives before the page has its view is delivered once the view exists.
 */
abstract class OnboardingFragmentLazyPager : Fragment() {

    private var isPageSelected = false
    private var isSelectionPending = false

    abstract fun getLayoutRes(): Int

    /** Called once the page's view is created, before any selection is delivered. */
    open fun updateUI() {}

    abstract fun onFragmentSelected()

    abstract fun onFragmentUnSelected()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(getLayoutRes(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateUI()
        if (isSelectionPending) {
            isSelectionPending = false
            dispatchSelected()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A page that gets a new view is selected again through the pager.
        if (isPageSelected) {
            isPageSelected = false
            isSelectionPending = true
        }
    }

    internal fun dispatchSelected() {
        if (view == null) {
            isSelectionPending = true
            return
        }
        if (!isPageSelected) {
            isPageSelected = true
            onFragmentSelected()
        }
    }

    internal fun dispatchUnSelected() {
        isSelectionPending = false
        if (isPageSelected) {
            isPageSelected = false
            onFragmentUnSelected()
        }
    }
}
