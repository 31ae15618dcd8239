/*
 * Hosts a two-tab gallery picker, with "All photos" and "Albums" tabs, inside the main screen. In
 * onViewCreated it sets the main screen's title and fills an ImagePickerTryOnAdapter with two
 * pages. It binds that adapter to a ViewPager2, and a TabLayoutMediator keeps the tab strip and
 * the pager selection in step. The host activity is cached in onAttach and cleared in onDetach.
 * The view binding lives from onCreateView to onDestroyView, and all the setup runs only while the
 * activity reference is set.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.vitrual_try_on.img_picker.pager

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
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.vitrual_try_on.img_picker.FragmentImagePickerTryOn
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.vitrual_try_on.img_picker.FragmentImagePickerTryOnAlbum

class FragmentImagePickerTryOnPager : Fragment() {

    private var binding: FragmentImgPickerEditorPagerBinding? = null
    /**
     * Set in onAttach and cleared in onDetach; when it is null, onViewCreated does no setup at
     * all.
     */
    private var mActivity: FragmentActivity? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = requireActivity()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            FragmentImgPickerEditorPagerBinding.inflate(inflater, container, false)

        // Data binding in the layout observes this fragment's view lifecycle, not the activity's.
        binding?.setLifecycleOwner(viewLifecycleOwner)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from holding the old view tree while it
        // stays alive without a view, such as on the back stack.
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        mActivity = null

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mActivity?.let { mActivity ->
            AppUtils.getMain(mActivity).setTitle("Gallery")
            // Using the child fragment manager and this fragment's lifecycle makes the pages
            // belong to this fragment rather than to the activity.
            val adapter = ImagePickerTryOnAdapter(childFragmentManager, lifecycle)

            // These two calls only set the page count to 2; the adapter's createFragment picks
            // each page's content by position, not these instances.
            adapter.addFragment(FragmentImagePickerTryOn())
            adapter.addFragment(FragmentImagePickerTryOnAlbum())
            binding?.viewPager?.adapter = adapter
            binding?.viewPager?.isUserInputEnabled = true
            binding?.tabLayout?.selectTab(binding?.tabLayout?.getTabAt(0))
            // A null ripple colour turns off the press ripple on the tabs.
            binding?.tabLayout?.tabRippleColor = null
            // The mediator only creates and syncs the tabs once attach() is called; its callback
            // names tab 0 and tab 1, and any other position would be left without text.
            binding?.tabLayout?.let { tabLayout ->
                binding?.viewPager?.let { viewPager ->
                    TabLayoutMediator(
                        tabLayout,
                        viewPager
                    ) { tab, position ->
                        when (position) {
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


}
