/*
 * Shows one onboarding page picked by the "position" argument: page 0 shows the template list and
 * hides the cover, and page 1 shows a cover image loaded with Glide and hides the list. The
 * binding lives from onCreateView to onDestroyView, and the activity reference from onAttach to
 * onDetach; onViewCreated sets nothing up while that reference is null. The list's layout manager
 * refuses drag scrolling, while each CustomSmoothScroller, when it stops at either end, starts a
 * new one toward the opposite end through smoothScrollToPositionWithAnimation.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.onboarding.template

import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.melvotix.ai.photoeditor.collagemaker.R
import com.melvotix.ai.photoeditor.collagemaker.core.extensions.hide
import com.melvotix.ai.photoeditor.collagemaker.core.extensions.show
import com.melvotix.ai.photoeditor.collagemaker.databinding.FragmentOnboardTemplateBinding
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.onboarding.OnboardViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class OnboardTemplateFragment() : Hilt_OnboardTemplateFragment() {
    // The page goes in the arguments, which a fragment restored through the no-argument
    // constructor gets back.
    constructor(position: Int) : this() {
        arguments = Bundle().apply { putInt("position", position) }
    }

    /**
     * A missing argument gives 0, the list page; any value other than 0 or 1 matches no branch in
     * onViewCreated, so both views stay as inflated.
     */
    private val position: Int get() = arguments?.getInt("position") ?: 0

    private var binding: FragmentOnboardTemplateBinding? = null
    private var mActivity: FragmentActivity? = null
    private val mViewModel: OnboardViewModel by activityViewModels()

    // Layout manager that blocks user scrolling; the list only moves through smooth scrollers.
    inner class NonScrollableStaggeredGridLayoutManager(spanCount: Int) :
        StaggeredGridLayoutManager(spanCount, 1) {
        // RecyclerView checks these before handling a drag, so returning false on both axes makes
        // touches move nothing.
        override fun canScrollVertically(): Boolean {
            return false
        }

        override fun canScrollHorizontally(): Boolean {
            return false
        }
    }

    // Scrolls back and forth between the first and last item whenever a scroll finishes.
    inner class CustomSmoothScroller(
        context: Context,
        val layoutManager: NonScrollableStaggeredGridLayoutManager
    ) : LinearSmoothScroller(context) {
        override fun onStop() {
            super.onStop()
            try {
                // Only the two ends continue the loop: in a 10-item adapter, stopping at 9 starts
                // a scroll to 0, stopping at 0 starts one to 9, and any other target ends it. With
                // one item, index 0 is also the last, so the first check always wins and it keeps
                // scrolling toward 0.
                val targetPosition = getTargetPosition()
                // This is the fragment's binding read at stop time; after onDestroyView it is
                // null, so only the target-0 check can still start a scroll.
                val binding = binding
                if (binding != null) {
                    val recyclerView = binding.rvOnboardTemplate
                    if (recyclerView != null) {
                        val adapter = recyclerView.adapter
                        if (adapter != null && targetPosition == adapter.itemCount - 1) {
                            scrollRecyclerViewToTop(layoutManager)
                            return
                        }
                    }
                }
                if (targetPosition == 0) {
                    scrollRecyclerViewToBottom(layoutManager)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            // The result is milliseconds per pixel: at 480 dpi it is 3.75 ms, so crossing 1000
            // pixels takes about 3.75 seconds.
            return 1800.0f / displayMetrics.densityDpi
        }
    }

    private fun scrollRecyclerViewToTop(layoutManager: NonScrollableStaggeredGridLayoutManager) {
        try {
            smoothScrollToPositionWithAnimation(0, layoutManager)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun scrollRecyclerViewToBottom(layoutManager: NonScrollableStaggeredGridLayoutManager) {
        try {
            // Falls back to 0 when the binding, list or adapter is absent; an empty adapter gives
            // -1.
            val startPosition = binding?.rvOnboardTemplate?.adapter?.itemCount?.minus(1) ?: 0
            smoothScrollToPositionWithAnimation(startPosition, layoutManager)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun smoothScrollToPositionWithAnimation(
        position: Int,
        layoutManager: NonScrollableStaggeredGridLayoutManager
    ) {
        try {
            // Each leg gets a new scroller holding its own target; requireContext throws once the
            // fragment is detached, and the catch below absorbs that.
            val scroller =
                CustomSmoothScroller(requireContext(), layoutManager)
            scroller.setTargetPosition(position)
            layoutManager.startSmoothScroll(scroller)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Stored as the Glide context for the cover and as the gate checked in onViewCreated.
        mActivity = requireActivity()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentOnboardTemplateBinding.inflate(inflater, container, false)
        // Ties the binding to the view's lifecycle rather than the fragment's, so its observers
        // stop when the view is destroyed.
        binding?.setLifecycleOwner(viewLifecycleOwner)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Every later use goes through a null-checked call, so after this those calls do nothing.
        binding = null
    }

    override fun onDetach() {
        // From here on onViewCreated's guard skips all page setup.
        mActivity = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mActivity?.let {
            when (position) {
                0 -> {
                    binding?.rvOnboardTemplate?.show()

                    binding?.cover?.hide()
                    lifecycleScope.launch {
                    }
                }

                1 -> {
                    binding?.cover?.show()
                    binding?.rvOnboardTemplate?.hide()
                    // override(800) has Glide load the cover at 800 by 800 pixels instead of
                    // sizing it from the view.
                    binding?.cover?.let { coverView ->
                        Glide.with(it)
                            .load(R.drawable.onboard_template_cover)
                            .override(800)
                            .into(coverView)
                    }
                }
            }
        }
    }
}
