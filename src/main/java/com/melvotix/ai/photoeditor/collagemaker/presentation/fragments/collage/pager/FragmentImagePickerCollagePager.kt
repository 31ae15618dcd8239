/*
 * Hosts a two-page ViewPager2 inside this fragment. onCreateView inflates the binding, and
 * onViewCreated sets the screen title, installs a FragmentStateAdapter that builds each page on
 * demand, and lets a TabLayoutMediator label the tabs. The binding exists only between
 * onCreateView and onDestroyView, so onViewCreated goes through a null check before touching
 * views.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.collage.pager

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
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.collage.FragmentImagePickerCollage
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.collage.FragmentImagePickerCollageAlbum

/**
 * The collage picker (dest fragmentImagePickerCollage of nav_collage): tab 0 "All photos" is
 * FragmentImagePickerCollage, tab 1 "Albums" is FragmentImagePickerCollageAlbum.
 */
class FragmentImagePickerCollagePager : Fragment() {

    /**
     * Nullable because the fragment can outlive its view; it is cleared in onDestroyView so the
     * old view tree is not held.
     */
    private var binding: FragmentImgPickerEditorPagerBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentImgPickerEditorPagerBinding.inflate(inflater, container, false)
        binding?.lifecycleOwner = this
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppUtils.getMain(requireActivity()).setTitle("Gallery")
        val binding = binding ?: return
        // The pages are added to childFragmentManager and follow this fragment's lifecycle, so
        // they belong to this fragment and not to the activity.
        binding.viewPager.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun getItemCount() = 2
            override fun createFragment(position: Int): Fragment =
                if (position == 0) FragmentImagePickerCollage() else FragmentImagePickerCollageAlbum()
        }
        // attach() needs the adapter already set, so this comes after it; position 0 gets the
        // all-photos label and every other position the albums label.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, i ->
            tab.text = getString(if (i == 0) R.string.all_photos else R.string.albums)
        }.attach()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
