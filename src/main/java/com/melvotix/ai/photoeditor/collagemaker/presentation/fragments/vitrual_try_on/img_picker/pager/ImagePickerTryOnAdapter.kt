/*
 * Supplies the pages for the gallery picker's ViewPager2. The page count is the number of
 * fragments passed to addFragment. createFragment builds a fresh fragment by position: 0 gives
 * FragmentImagePickerTryOn, 1 gives FragmentImagePickerTryOnAlbum, and any other position falls
 * back to FragmentImagePickerTryOn.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.vitrual_try_on.img_picker.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.vitrual_try_on.img_picker.FragmentImagePickerTryOn
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.vitrual_try_on.img_picker.FragmentImagePickerTryOnAlbum

class ImagePickerTryOnAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Only the size of this list is read, through getItemCount.
     */
    private val fragmentList = ArrayList<Fragment>()

    /**
     * This does not notify the adapter, so calls belong before the adapter is set on a pager.
     */
    fun addFragment(fragment: Fragment) {
        fragmentList.add(fragment)
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> {
                FragmentImagePickerTryOn()
            }

            1 -> {
                FragmentImagePickerTryOnAlbum()
            }

            else -> {
                FragmentImagePickerTryOn()
            }
        }
    }

    override fun getItemCount(): Int {
        return fragmentList.size
    }
}
