/*
 * Configures the frame-pack recycler as a two-column grid on the fragment's adapter, where ad
 * placeholders fill a whole row.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.melvotix.ai.photoeditor.collagemaker.core.common.GlobalValues
import com.melvotix.ai.photoeditor.collagemaker.databinding.FragmentFramesBinding

internal fun setUpFrameRecyclerviewPacks(
    activity: FragmentActivity,
    frames: FragmentFrames,
    binding: FragmentFramesBinding,
) {
    var layoutManager = GridLayoutManager(activity, 2)
    layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            // Every ninth item is an ad placeholder that spans the whole row.
            val isFrame = GlobalValues.isProVersion() || (position + 1) % 9 != 0
            return if (isFrame) 1 else 2
        }
    }
    frames.viewModel.framesDao
    binding.framePacksRecycler.layoutManager = layoutManager
    binding.framePacksRecycler.adapter = frames.mAdapter
    // With no item animator, list updates apply without animation; prefetch off stops rows being
    // laid out ahead of scrolling.
    binding.framePacksRecycler.setItemAnimator(null)
    binding.framePacksRecycler.layoutManager?.isItemPrefetchEnabled = false
}
