/*
 * Feeds the picker pager's ViewPager2 with its pages. The page count is the size of the list
 * filled by addFragment. createFragment builds each page by position: 0 is the photo picker, 1 is
 * the album picker, and any other position falls back to the photo picker. Every page gets the
 * flag stored by the most recent addFragment call.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.bg_remover.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.bg_remover.FragmentImagePickerBGRemover
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.bg_remover.FragmentImagePickerBgRemoverAlbum

import java.util.ArrayList

class ImagePickerBgRemoverPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    private val fragmentList: ArrayList<Fragment> = ArrayList()
    /**
     * Overwritten by every addFragment call; for example, adding with true and then false leaves
     * it false for every page.
     */
    private var isFromRemoverActivity = false
    fun addFragment(fragment: Fragment, isFromRemoverActivity: Boolean) {
        fragmentList.add(fragment)
        this.isFromRemoverActivity = isFromRemoverActivity
    }

    override fun getItemCount(): Int {
        // Two addFragment calls give two pages, matching positions 0 and 1 in createFragment.
        return fragmentList.size
    }

    // Pages are created fresh per position; the list only determines the page count.
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> {
                FragmentImagePickerBGRemover(isFromRemoverActivity)
            }
            1 -> {
                FragmentImagePickerBgRemoverAlbum(isFromRemoverActivity)
            }
            else -> FragmentImagePickerBGRemover(isFromRemoverActivity)
        }
    }
}
