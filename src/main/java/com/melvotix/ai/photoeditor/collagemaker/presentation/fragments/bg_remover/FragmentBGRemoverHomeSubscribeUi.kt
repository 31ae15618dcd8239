/*
 * Merges the loaded home categories with the optional AI feature entries and publishes the merged
 * list to both theList and the adapter. An empty list switches the screen to the "No data found"
 * state instead, with the UI changes made on the main dispatcher.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.bg_remover

import com.melvotix.ai.photoeditor.collagemaker.core.MyApplication
import com.melvotix.ai.photoeditor.collagemaker.core.extensions.hide
import com.melvotix.ai.photoeditor.collagemaker.core.extensions.show
import com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFrameHomeCategories
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun FragmentBGRemoverHome.subscribeUiLoaded(
        list: List<ModelFrameHomeCategories>,
        adapter: AdapterHomeCategoriesParent
    ) {
        if (list.isNotEmpty()) {
            if (selectedCategoryName.isNullOrEmpty()) {
                // Only the first load picks a default selection, using the first category's title
                // or the fixed fallback when that title is null.
                selectedCategoryName = list[0].title ?: "Remove background"
            }
            loadingTextUpdateJob?.cancel()
            binding.loadingAnim.hide()
            binding.noInternetAnim.hide()
            binding.loadingAnim.text = ""
            // Copies into a fresh list, so the inserts below never modify the caller's list.
            val result: ArrayList<ModelFrameHomeCategories> = arrayListOf()
            result.addAll(list)

            // Insert the AI feature categories depending on which AI features are enabled
            if (MyApplication.imageToImageAi && MyApplication.imageToVideoAi) {
                // add(index) throws if index exceeds the current size, so the hair style slot is
                // capped at the list end. With too few loaded categories, hairStyleModel goes
                // last.
                aiVideoStyleModel?.let { result.add(0, it) }
                // The list is non-empty, so index 1 stays within bounds even when
                // aiVideoStyleModel is null.
                aiStyleModel?.let { result.add(1, it) }
                hairStyleModel?.let { result.add(minOf(5, result.size), it) }
            } else if (MyApplication.imageToImageAi && !MyApplication.imageToVideoAi) {
                aiStyleModel?.let { result.add(0, it) }
                hairStyleModel?.let { result.add(minOf(4, result.size), it) }
            } else if (!MyApplication.imageToImageAi && MyApplication.imageToVideoAi) {
                aiVideoStyleModel?.let { result.add(0, it) }
                hairStyleModel?.let { result.add(minOf(4, result.size), it) }
            } else {
                // For example, with one loaded category minOf(2, 1) gives 1, so the hair style
                // entry is appended after it.
                hairStyleModel?.let { result.add(minOf(2, result.size), it) }
            }

            // Keeps theList holding the same entries, in the same order, as the list submitted to
            // the adapter.
            theList.clear()
            theList.addAll(result)
            adapter.submitList(result)

            withContext(Dispatchers.Main) {
                syncThemeList()
            }
        } else {
            // UI changes for the empty case are made on the main dispatcher.
            withContext(Dispatchers.Main) {
                loadingTextUpdateJob?.cancel()
                binding.loadingAnim.hide()
                binding.rvHomeCategories.hide()
                binding.noInternetAnim.show()
                binding.loadingAnim.text = "No data found"
            }
        }
    }
