/*
 * Hosts the gallery picker as a ViewPager2 with a tab strip. onCreateView inflates the binding and
 * hides its back button; onViewCreated sets the main screen's title, installs a one-page adapter
 * that creates FragmentImagePickerFrames, and then links the tab strip to the pager. The binding
 * exists only between onCreateView and onDestroyView.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames.pager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.melvotix.ai.photoeditor.collagemaker.R
import com.melvotix.ai.photoeditor.collagemaker.core.utils.AppUtils
import com.melvotix.ai.photoeditor.collagemaker.databinding.FragmentImgPickerEditorPagerBinding
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames.FragmentImagePickerFrames

/**
 * The frames picker (dest fragmentImagePickerFrames of the home graph): one "All photos" page,
 * FragmentImagePickerFrames, which has its own album drop-down.
 */
class FragmentImagePickerFramesPager : Fragment() {

    /**
     * Null whenever the view does not exist, so any read outside that window has to handle null.
     */
    private var binding: FragmentImgPickerEditorPagerBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentImgPickerEditorPagerBinding.inflate(inflater, container, false)
        // Lets the layout's data-binding expressions observe LiveData on this fragment's
        // lifecycle.
        binding?.lifecycleOwner = this
        binding?.back?.visibility = View.GONE
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppUtils.getMain(requireActivity()).setTitle("Gallery")
        val binding = binding ?: return
        // Built on childFragmentManager and this fragment's lifecycle, so the page is saved,
        // restored and destroyed along with this fragment.
        binding.viewPager.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun getItemCount() = 1
            override fun createFragment(position: Int): Fragment = FragmentImagePickerFrames()
        }
        // The adapter has to be set before attach(), because the mediator reads it to build the
        // tabs. With a count of 1 it creates one tab, and that tab gets the same label whatever
        // its position.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, _ ->
            tab.text = getString(R.string.all_photos)
        }.attach()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the views so a fragment kept alive, for example on the back stack, does not hold a
        // destroyed layout.
        binding = null
    }
}
