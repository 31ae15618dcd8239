/*
 * Reacts to each category list: a non-empty list reveals the header and pack lists, stops the
 * loading-message job and fills the header adapter, while an empty one shows the shimmer. Packs
 * come from the saved selection when one exists, otherwise from the first category.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames

import com.melvotix.ai.photoeditor.collagemaker.core.extensions.hide
import com.melvotix.ai.photoeditor.collagemaker.core.extensions.show
import com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFrameHomeCategories
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames.adapters.AdapterFrameHeader

/** Shows the loaded categories and their packs, or the shimmer while the list is empty. */
internal fun collectCategories(
    frames: FragmentFrames,
    adapter: AdapterFrameHeader,
    list: List<ModelFrameHomeCategories>,
) {
    if (list.isNotEmpty()) {
        frames.categoryName = list[0].title ?: "Summer"
        // The shared selected name is seeded only when unset, so an earlier pick survives reloads.
        if (FragmentFrames.selectedCategoryName.isNullOrEmpty()) {
            FragmentFrames.selectedCategoryName = list[0].title ?: "Summer"
        }
        show(frames.binding.framePacksRecycler)
        show(frames.binding.frameHeadersRecycler)
        hide(frames.binding.shimmerLayout)
        frames.loadingTextUpdateJob?.cancel()
        hide(frames.binding.noInternetAnim)
        adapter.submitList(list)
        when {
            FragmentFrames.selectedCtg != null -> {
                // Posted to the view's message queue so the scroll runs after this pass; if
                // scrolling throws, the saved pack list is still shown.
                frames.binding.frameHeadersRecycler.post {
                    try {
                        frames.binding.frameHeadersRecycler.smoothScrollToPosition(frames.adapterFrameHeader.selectedPosition)
                        frames.subscribePacksUi(FragmentFrames.selectedList)
                    } catch (_: Exception) {
                        frames.subscribePacksUi(FragmentFrames.selectedList)
                    }
                }
            }
            else -> {
                // A first category with null packs leaves the pack grid unchanged.
                list.firstOrNull()?.packList?.let { frames.subscribePacksUi(it) }
            }
        }
    } else {
        hide(frames.binding.framePacksRecycler)
        hide(frames.binding.frameHeadersRecycler)
        show(frames.binding.shimmerLayout)
    }
}
