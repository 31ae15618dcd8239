/*
 * Supplies the pages of a ViewPager2 on the home screen. The page count is the number of fragments
 * passed to addFragment. The fragment shown at each position is created fresh by createFragment
 * from the position alone.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.melvotix.ai.photoeditor.collagemaker.presentation.daily_reward.RewardCenterFragment
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.bg_remover.FragmentBGRemoverHome
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames.FragmentFrames
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.mywork.FragmentMyWork
import java.util.ArrayList

class HomePagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle): FragmentStateAdapter(fragmentManager,lifecycle) {
    private val fragmentList: ArrayList<Fragment> = arrayListOf()
    override fun getItemCount(): Int {
        return fragmentList.size
    }

    /**
     * Position 0 gives FragmentFrames, 1 gives FragmentBGRemoverHome, 2 gives RewardCenterFragment
     * and 3 gives FragmentMyWork. Any other position falls back to FragmentBGRemoverHome, so with
     * five added fragments, position 4 repeats that page.
     */
    override fun createFragment(position: Int): Fragment {
        return when(position){
            0 -> {
                FragmentFrames()
            }
            3 ->{
                FragmentMyWork()
            }

            1 -> {
                FragmentBGRemoverHome()
            }

            2 -> {
                RewardCenterFragment()
            }
            else -> {
                FragmentBGRemoverHome()
            }
        }
    }

    /**
     * Only grows the list behind getItemCount; it does not notify the adapter of the change.
     */
    fun addFragment(fragment: Fragment){
        fragmentList.add(fragment)
    }
}
