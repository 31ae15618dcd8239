/*
 * Renders the category headers and picks which pack list appears under them; an empty list shows
 * the shimmer and hides both recyclers instead.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames

import com.melvotix.ai.photoeditor.collagemaker.core.extensions.hide
import com.melvotix.ai.photoeditor.collagemaker.core.extensions.show
import com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFrameHomeCategories
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames.adapters.AdapterFrameHeader

internal fun FragmentFrames.renderCategories(list: List<ModelFrameHomeCategories>, adapter: AdapterFrameHeader) {
    if (list.isNotEmpty()) {
        categoryName = list[0].title ?: "Summer"
        // categoryName is reset on each non-empty render, but the shared selectedCategoryName is
        // only filled when null or empty, so an earlier pick survives.
        if (FragmentFrames.selectedCategoryName.isNullOrEmpty()) {
            FragmentFrames.selectedCategoryName = list[0].title ?: "Summer"
        }
        binding.framePacksRecycler.show()
        binding.frameHeadersRecycler.show()
        binding.shimmerLayout.hide()
        loadingTextUpdateJob?.cancel()
        binding.noInternetAnim.hide()
        adapter.submitList(list)
        if (FragmentFrames.selectedCtg != null) {
            // Posting waits until the header recycler's next layout pass; whether or not the
            // scroll throws, the stored selectedList is shown.
            binding.frameHeadersRecycler.post {
                try {
                    binding.frameHeadersRecycler.smoothScrollToPosition(adapterFrameHeader.selectedPosition)
                    subscribePacksUi(FragmentFrames.selectedList)
                } catch (_: Exception) {
                    subscribePacksUi(FragmentFrames.selectedList)
                }
            }
        } else {
            // With no stored selection, the first category's packs are shown.
            list.firstOrNull()?.packList?.let { subscribePacksUi(it) }
        }
    } else {
        binding.framePacksRecycler.hide()
        binding.frameHeadersRecycler.hide()
        binding.shimmerLayout.show()
    }
}
