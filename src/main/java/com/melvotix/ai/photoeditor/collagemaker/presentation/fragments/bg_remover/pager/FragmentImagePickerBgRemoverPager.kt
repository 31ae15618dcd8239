/*
 * Shows a two-tab image picker, with "all photos" and "albums" pages, inside a ViewPager2 whose
 * tabs are bound by a TabLayoutMediator. onAttach stores the host activity. onViewCreated uses it
 * to set the title (only for HomeActivity), hide the banner ad and build the pager. onDetach shows
 * the banner again and releases the activity. The back button appears only when
 * isFromRemoverActivity is true. It signals closing through BGRemoverActivity.removeFragment
 * instead of running a transaction. replaceFragment swaps the gallery container for a single
 * picker page.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.bg_remover.pager

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.google.android.material.tabs.TabLayoutMediator
import com.melvotix.ai.photoeditor.collagemaker.R
import com.melvotix.ai.photoeditor.collagemaker.core.common.GlobalValues
import com.melvotix.ai.photoeditor.collagemaker.core.utils.AppUtils
import com.melvotix.ai.photoeditor.collagemaker.databinding.FragmentImgPickerEditorPagerBinding
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.bg_remover.BGRemoverActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.home.HomeActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.bg_remover.FragmentImagePickerBGRemover
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.bg_remover.FragmentImagePickerBgRemoverAlbum

class FragmentImagePickerBgRemoverPager(private val isFromRemoverActivity: Boolean = false) : Fragment() {

    /**
     * Cleared in onDestroyView so the view is not held after its lifecycle ends, which is why
     * every access uses safe calls.
     */
    private var binding: FragmentImgPickerEditorPagerBinding? = null
    /**
     * Set in onAttach and cleared in onDetach, so the banner and title calls only run while the
     * fragment is attached.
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
        binding = FragmentImgPickerEditorPagerBinding.inflate(inflater, container, false)
        binding?.lifecycleOwner = viewLifecycleOwner
        binding?.back?.visibility = if (isFromRemoverActivity) View.VISIBLE else View.GONE
        binding?.back?.setOnClickListener {
            // Closing is requested by setting the shared value to true; this fragment does not
            // remove itself.
            BGRemoverActivity.removeFragment.value = true
        }
        // This fragment sets the gallery flag each time its view is created and never sets it
        // back.
        GlobalValues.gallery = true
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        mActivity?.let {
            // Restores the banner that onViewCreated hid, so it stays hidden only while this
            // picker is attached.
            AppUtils.getMain(it).showBanner()
        }
        mActivity = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mActivity?.let { activity ->
            if (activity is HomeActivity) {
                AppUtils.getMain(activity).title = "Gallery"
            }
            AppUtils.getMain(activity).hideBannerAd()
            val pagerAdapter =
                ImagePickerBgRemoverPagerAdapter(childFragmentManager, this.lifecycle)
            // Both pages receive the same flag, and the adapter keeps only the flag from the last
            // addFragment call.
            pagerAdapter.addFragment(
                FragmentImagePickerBGRemover(
                    isFromRemoverActivity
                ), isFromRemoverActivity
            )
            pagerAdapter.addFragment(
                FragmentImagePickerBgRemoverAlbum(isFromRemoverActivity),
                isFromRemoverActivity
            )
            // Both pages are added before the adapter is assigned, because addFragment does not
            // notify the pager of new items.
            binding?.viewPager?.adapter = pagerAdapter
            binding?.viewPager?.isUserInputEnabled = true

            // Starts on the first tab; getTabAt returns null if the tab does not exist, and then
            // no tab is selected.
            binding?.tabLayout?.selectTab(
                if (binding != null) (binding?.tabLayout?.getTabAt(0)) else null
            )
            // A null ripple colour removes the press ripple from the tabs.
            binding?.tabLayout?.tabRippleColor = null

            // Attaching the mediator after the adapter is set gives one tab per page. Position 0
            // is titled all photos and 1 albums; any other position would get no text.
            binding?.tabLayout?.let { tabLayout ->
                binding?.viewPager?.let { viewPager ->
                    TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                        when (position) {
                            0 -> tab.text = getString(R.string.all_photos)
                            1 -> tab.text = getString(R.string.albums)
                        }
                    }.attach()
                }
            }
        }
    }

    fun replaceFragment() {
        val fragment = FragmentImagePickerBGRemover(true, true)
        // Uses the parent's manager, so the replacement happens in the gallery container that
        // holds this pager. The back-stack entry lets back navigation restore the pager.
        parentFragmentManager.beginTransaction()
            .replace(R.id.fragment_container_view_gallery, fragment)
            .addToBackStack(null)
            .commit()
    }
}
