/*
 * Supplies the picker pager's pages to ViewPager2. The host calls addFragment to set how many
 * pages exist, and createFragment builds a new instance for each requested position: position 0 is
 * the photo picker and position 1 is the album view.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.editor.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.editor.FragmentImagePickerEditor
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.editor.FragmentImagePickerEditorAlbum

class ImagePickerEditorPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    private val fragmentList = ArrayList<Fragment>()
    /**
     * Zero until addFragment is called, so an adapter with nothing added shows no pages.
     */
    override fun getItemCount(): Int {
        return fragmentList.size
    }

    // Pages are created fresh per position; fragmentList only determines the page count.
    override fun createFragment(position: Int): Fragment {
        // ViewPager2 only requests positions below getItemCount, so with two fragments added this
        // receives 0 or 1. Any other position falls back to the photo picker.
        return when (position) {
            0 -> FragmentImagePickerEditor()
            1 -> FragmentImagePickerEditorAlbum()
            else -> FragmentImagePickerEditor()
        }
    }

    fun addFragment(fragment: Fragment) {
        fragmentList.add(fragment)
    }
}
