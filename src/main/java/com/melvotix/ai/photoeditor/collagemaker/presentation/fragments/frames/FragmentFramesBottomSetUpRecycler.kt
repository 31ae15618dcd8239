/*
 * Creates the frame pack adapter, keeps it on the bottom sheet for the reward handlers' row
 * refreshes, and attaches it to the packs recycler.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames

import androidx.fragment.app.FragmentActivity

import com.melvotix.ai.photoeditor.collagemaker.data.local.datasource.db.FramesDao
import com.melvotix.ai.photoeditor.collagemaker.databinding.FragmentFramesBottomBinding
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames.adapters.AdapterFramePack

fun setUpFrameRecyclerviewPacks(
    bottom: FragmentFramesBottom,
    dao: FramesDao,
    activity: FragmentActivity,
    binding: FragmentFramesBottomBinding
) {
    bottom.mAdapter = AdapterFramePack(dao, bottom, activity,
        isEditorFramesFragment = true,
       activity)

    // Row refreshes then show no change animation, and prefetch is only switched off if a layout
    // manager is already set.
    binding.framePacksRecycler.apply {
        adapter = bottom.mAdapter
        // Disable default item animations
        itemAnimator = null
        // Disable item prefetching
        layoutManager?.isItemPrefetchEnabled = false
    }
}
