package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames

import com.melvotix.ai.photoeditor.collagemaker.core.extensions.hide
import com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFrameHomeCategories
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames.adapters.AdapterFrameHeader
import kotlinx.coroutines.delay

/**
 * Collects the frame home categories for [FragmentFramesBottom] and updates its header list.
 */
class SubscribeUiFramesCollector(
    private val bottom: FragmentFramesBottom,
    private val adapter: AdapterFrameHeader
) {

    /**
     * Filters the categories, submits them to the header adapter, selects the current
     * category and scrolls the header list to it.
     */
    suspend operator fun invoke(list: List<ModelFrameHomeCategories>) {
        // An empty list returns before the loading job is cancelled, so the loading text stays
        // visible.
        if (list.isEmpty()) return

        // Stopped before the loading text is hidden below.
        bottom.loadingTextUpdateJob?.cancel()

        // Filter for categories to be shown in Frames screen
        val excludeKeywords = listOf("Change Sky", "Spiral", "Editing")

        bottom.binding.textLoading.hide()

        // Titles are matched as case-sensitive substrings; a null title throws here, outside the
        // try blocks.
        val displayList = if (bottom.isClassicEditingActivity) {
            val filter = bottom.filterCategoryListBy
            if (filter != null) {
                // If it's classic editing with a filter, check for inclusion
                list.filter { it.title!!.contains(filter) }
            } else {
                // If classic editing without filter, check for exclusion
                list.filter { category -> excludeKeywords.none { category.title!!.contains(it) } }
            }
        } else {
            // Frames screen - check for exclusion
            list.filter { category -> excludeKeywords.none { category.title!!.contains(it) } }
        }

        adapter.submitList(displayList)

        try {
            // If no category matches, the first category is selected; an empty list makes the
            // lookup below throw and be caught, so packs and scrolling are skipped.
            val selectedIndex =
                displayList.indexOfFirst { it.id == bottom.currentCategory }.coerceAtLeast(0)

            adapter.selectMode(selectedIndex)
            bottom.subscribePacksUi(displayList[selectedIndex].packList)

            // The scroll runs half a second after the list is submitted.
            delay(500)

            try {
                bottom.binding.frameHeadersRecycler.scrollToPosition(selectedIndex)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
