/*
 * Applies a loaded list of frame header categories to the fragment. It hides the status
 * animations, inserts the optional hair style category, and publishes the result to both the
 * adapter and theList. It then selects and scrolls to the category whose id matches selectedCtg.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.bg_remover

import com.melvotix.ai.photoeditor.collagemaker.core.extensions.hide
import com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFrameHomeCategories
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames.adapters.AdapterFrameHeader

internal fun updateFrameHeaders(fragment: FragmentEraserBGsDetail, adapter: AdapterFrameHeader, list: List<ModelFrameHomeCategories>) {
    // An empty list changes nothing and leaves the loading and no-internet views as they were.
    if (list.isEmpty()) return
    fragment.binding.noInternetAnim.hide()
    fragment.binding.loadingAnim.hide()
    val updatedList = ArrayList<ModelFrameHomeCategories>().apply {
        addAll(list)
        // The hair style category, when present, is shown as the third header, or last when fewer headers exist
        fragment.hairStyleModel?.let { add(minOf(2, size), it) }
    }
    adapter.submitList(updatedList)
    fragment.theList.clear()
    fragment.theList.addAll(updatedList)
    if (fragment.selectedCategoryName.isNullOrEmpty()) {
        fragment.selectedCategoryName = updatedList[0].title ?: "Remove background"
    }
    // Only the first category with a matching id has its packs shown; with no match,
    // subscribePacksUi is not called.
    for (i in updatedList.indices) {
        if (updatedList[i].id == fragment.selectedCtg) {
            fragment.subscribePacksUi(updatedList[i].packList)
            break
        }
    }
    try {
        // indexOfFirst gives -1 when no id matches; any exception from selecting or scrolling is
        // printed and not rethrown.
        adapter.selectMode(updatedList.indexOfFirst { it.id == fragment.selectedCtg })
        fragment.binding.frameHeadersRecycler.scrollToPosition(adapter.selectedPosition)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
