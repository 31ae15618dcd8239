/*
 * Builds the two-column frame pack grid. run creates a new AdapterFramePack and stores it in the
 * detail fragment's mAdapter. It then attaches that adapter to framePacksRecycler with a
 * GridLayoutManager whose span sizes come from FramePackSpanSizeLookup over the same fragment, and
 * returns the configured RecyclerView.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.bg_remover

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melvotix.ai.photoeditor.collagemaker.data.local.datasource.db.FramesDao
import com.melvotix.ai.photoeditor.collagemaker.databinding.FragmentEraserBgsDetailBinding
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames.adapters.AdapterFramePack
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames.adapters.FramePacksCallback

class FramePacksSetup(
    private val binding: FragmentEraserBgsDetailBinding,
    private val detail: FragmentEraserBGsDetail,
    private val dao: FramesDao,
    private val activity: FragmentActivity
) {

    fun run(): RecyclerView {
        // Any earlier adapter is detached before mAdapter is replaced, so the old one is not still
        // bound to the list.
        binding.framePacksRecycler.adapter = null
        // The cast throws ClassCastException unless the fragment implements FramePacksCallback.
        detail.mAdapter = AdapterFramePack(
            dao,
            detail as FramePacksCallback,
            activity,
            false,
            activity
        )
        val layoutManager = GridLayoutManager(activity, 2)
        layoutManager.spanSizeLookup = FramePackSpanSizeLookup(detail)
        val recycler = binding.framePacksRecycler
        recycler.adapter = detail.mAdapter
        recycler.itemAnimator = null
        recycler.layoutManager = layoutManager
        layoutManager.isItemPrefetchEnabled = false
        return recycler
    }
}
