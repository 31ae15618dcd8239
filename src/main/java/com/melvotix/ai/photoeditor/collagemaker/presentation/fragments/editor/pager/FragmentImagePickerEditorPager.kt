/*
 * Hosts a two-page gallery picker: a ViewPager2 filled by ImagePickerEditorPagerAdapter and linked
 * to a TabLayout that labels page 0 as all photos and page 1 as albums. The host activity is
 * captured in onAttach, and all setup in onViewCreated depends on it. Through AppUtils.getMain the
 * fragment sets the title and hides banners while it is active, then shows the banner again in
 * onDetach. The view binding exists only between onCreateView and onDestroyView, so every use goes
 * through safe calls.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.editor.pager

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.tabs.TabLayoutMediator
import com.melvotix.ai.photoeditor.collagemaker.R
import com.melvotix.ai.photoeditor.collagemaker.core.utils.AppUtils
import com.melvotix.ai.photoeditor.collagemaker.databinding.FragmentImgPickerEditorPagerBinding
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.editor.FragmentImagePickerEditor
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.editor.FragmentImagePickerEditorAlbum

class FragmentImagePickerEditorPager : Fragment() {

    /**
     * Cleared in onDestroyView, because the fragment can outlive its view and would otherwise keep
     * the old view hierarchy.
     */
    private var binding: FragmentImgPickerEditorPagerBinding? = null

    /**
     * Set in onAttach and cleared in onDetach. Outside that window it is null, and every activity
     * call guarded by let is skipped.
     */
    private var mActivity: FragmentActivity? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager attaches the returned root view.
        // Setting lifecycleOwner lets data binding observe with this fragment's view lifecycle.
        binding = FragmentImgPickerEditorPagerBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If mActivity is null, none of the setup below runs, including installing the adapter.
        mActivity?.let { activity ->
            AppUtils.getMain(activity).setTitle("Gallery")
            AppUtils.getMain(activity).hideBannerAd()
            // childFragmentManager nests the page fragments under this fragment. The two
            // addFragment calls fix the page count at 2, which the tab labels below rely on.
            val adapter =
                ImagePickerEditorPagerAdapter(childFragmentManager, lifecycle).apply {
                    addFragment(FragmentImagePickerEditor())
                    addFragment(FragmentImagePickerEditorAlbum())
                }

            binding?.viewPager?.adapter = adapter


            // Lets the user swipe between the two pages as well as tap the tabs.
            binding?.viewPager?.isUserInputEnabled = true

            binding?.tabLayout?.selectTab(binding?.tabLayout?.getTabAt(0))

            binding?.tabLayout?.tabRippleColor = null


            // attach() must run after the adapter is set, because TabLayoutMediator reads the page
            // count from it and rejects a pager with no adapter. The lambda runs once per page,
            // and positions other than 0 and 1 get no text.
            binding?.tabLayout?.let { tabs ->

                binding?.viewPager?.let { viewPager ->
                    TabLayoutMediator(tabs, viewPager) { tab, i ->
                        when (i) {
                            0 -> {
                                tab.text = getString(R.string.all_photos)

                            }

                            1 -> {
                                tab.text = getString(R.string.albums)

                            }

                        }
                    }.attach()
                }
            }


        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = requireActivity()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the banner is hidden again when the user returns to this
        // screen.
        mActivity?.let {
            AppUtils.getMain(it).hideBanner()
        }

    }
    override fun onDetach() {
        super.onDetach()
        // Shows the banner before mActivity is cleared, because this let needs the reference to
        // still be set.
        mActivity?.let {
            AppUtils.getMain(it).showBanner()
        }
        mActivity = null
    }
}
