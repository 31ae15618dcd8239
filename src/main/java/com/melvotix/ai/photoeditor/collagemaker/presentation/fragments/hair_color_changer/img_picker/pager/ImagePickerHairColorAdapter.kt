/*
 * Feeds the picker pager's pages to ViewPager2 through FragmentStateAdapter. The page count comes
 * from the fragments added through addFragment, while each page is built fresh for its position.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.hair_color_changer.img_picker.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.hair_color_changer.img_picker.FragmentImagePickerHairColor
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.hair_color_changer.img_picker.FragmentImagePickerHairColorAlbum

class ImagePickerHairColorAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    private val fragmentList = ArrayList<Fragment>()

    override fun getItemCount(): Int {
        return fragmentList.size
    }

    /**
     * Position 0 gives the all photos picker, 1 gives the albums picker, and any other position
     * falls back to the all photos picker. The fragments stored in the list are not returned here.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> FragmentImagePickerHairColor()
            1 -> FragmentImagePickerHairColorAlbum()
            else -> FragmentImagePickerHairColor()
        }
    }


    fun addFragment(fragment: Fragment) {
        fragmentList.add(fragment)
    }
}
