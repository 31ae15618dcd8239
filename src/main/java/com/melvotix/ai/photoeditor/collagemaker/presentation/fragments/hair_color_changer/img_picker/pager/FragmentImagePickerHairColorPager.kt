/*
 * Hosts the hair color image picker as two swipeable tabs, all photos and albums, using a
 * ViewPager2 and a TabLayout. The view binding is created in onCreateView and released in
 * onDestroyView. The host activity is held from onAttach to onDetach. onViewCreated uses both to
 * set the screen title, fill the pager adapter and link tab labels to pages.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.hair_color_changer.img_picker.pager

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.melvotix.ai.photoeditor.collagemaker.R
import com.melvotix.ai.photoeditor.collagemaker.core.utils.AppUtils
import com.melvotix.ai.photoeditor.collagemaker.databinding.FragmentImgPickerEditorPagerBinding
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.hair_color_changer.img_picker.FragmentImagePickerHairColor
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.hair_color_changer.img_picker.FragmentImagePickerHairColorAlbum

class FragmentImagePickerHairColorPager : Fragment() {
    private var binding: FragmentImgPickerEditorPagerBinding? = null
    /**
     * Set in onAttach and cleared in onDetach; pager setup in onViewCreated runs only while this
     * is non-null.
     */
    private var mActivity: FragmentActivity? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentImgPickerEditorPagerBinding.inflate(inflater, container, false)
        // Lets bound data in the layout follow this fragment's view lifecycle.
        binding?.lifecycleOwner = viewLifecycleOwner
        return binding?.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        if (mActivity != null) {
            AppUtils.getMain(mActivity!!).title = "Gallery"
            // Built on childFragmentManager and this fragment's lifecycle, so the pages belong to
            // this fragment and not to the activity.
            val viewPagerAdapter = ImagePickerHairColorAdapter(childFragmentManager, lifecycle)

            // Adding two pages gives the adapter an item count of 2, which matches the two
            // positions labelled by the mediator below.
            viewPagerAdapter.addFragment(FragmentImagePickerHairColor())
            viewPagerAdapter.addFragment(FragmentImagePickerHairColorAlbum())

            binding?.viewPager?.adapter = viewPagerAdapter
            binding?.viewPager?.setUserInputEnabled(true)
            binding?.tabLayout?.selectTab(binding?.tabLayout?.getTabAt(0))
            binding?.tabLayout?.setTabRippleColor(null)

            binding?.tabLayout?.let {
                // The mediator asks for a label for each pager position, and attach() creates the
                // tabs and keeps tab taps and page swipes in step. Any position other than 0 or 1
                // would get a tab with no text.
                TabLayoutMediator(
                    it, binding!!.viewPager
                ) { tab: TabLayout.Tab, position: Int ->
                    when (position) {
                        0 -> tab.text = this.getString(R.string.all_photos)
                        1 -> tab.text = this.getString(R.string.albums)
                    }
                }.attach()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here stops the fragment from holding views after its view is
        // destroyed, since the fragment itself can outlive its view.
        binding = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = requireActivity()
    }

    override fun onDetach() {
        super.onDetach()
        mActivity = null
    }
}
