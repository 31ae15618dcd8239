/*
 * Shows three pages in a ViewPager2 that only changes page when the shared companion LiveData
 * selectedItem changes. onAttach keeps the host activity and onCreateView inflates the binding.
 * onViewCreated then builds the pager, but only while that activity is held.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.melvotix.ai.photoeditor.collagemaker.databinding.FragmentHomeBinding
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.bg_remover.FragmentBGRemoverHome
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames.FragmentFrames
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.mywork.FragmentMyWork

class HomeFragment : Fragment() {
    /**
     * Exists only between onCreateView and onDestroyView, so later calls through ?. do nothing.
     */
    private var binding: FragmentHomeBinding? = null

    private var mActivity: FragmentActivity?= null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = requireActivity()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding =  FragmentHomeBinding.inflate(inflater,container,false)
        // Binding observers then stop with the view, not with the longer-lived fragment.
        binding?.lifecycleOwner = viewLifecycleOwner
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        mActivity = null
    }
    companion object {
        /**
         * Shared by every HomeFragment instance and outlives each view. It starts at 1, so the
         * first view opens page 1.
         */
        var selectedItem = MutableLiveData<Int>(1)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mActivity?.apply {
            // childFragmentManager and this fragment's lifecycle make the pages belong to
            // HomeFragment rather than the activity.
            var adapter = HomePagerAdapter(childFragmentManager,this@HomeFragment.lifecycle)
            adapter.addFragment(FragmentFrames())
            adapter.addFragment(FragmentBGRemoverHome())
            adapter.addFragment(FragmentMyWork())

            binding?.viewPager?.adapter = adapter
            // With swiping off, the page changes only through selectedItem.
            binding?.viewPager?.isUserInputEnabled = false
            // LiveData sends the current value to a new observer, so a recreated view reopens the
            // last selected page. Values other than 0, 1 and 2 leave the page unchanged. A pager not
            // laid out yet takes the page at once: a smooth scroll started before layout never ends.
            selectedItem.observe(viewLifecycleOwner) {
                val smooth = binding?.viewPager?.isLaidOut == true
                when(it){
                    0 -> binding?.viewPager?.setCurrentItem(0, smooth)
                    1 -> binding?.viewPager?.setCurrentItem(1, smooth)
                    2 -> binding?.viewPager?.setCurrentItem(2, smooth)
                }
            }
        }

    }
}
