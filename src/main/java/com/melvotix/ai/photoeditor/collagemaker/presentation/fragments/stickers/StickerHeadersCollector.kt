/*
 * Shows a non-empty header list in the adapter, then watches the view model's loaded flag. When
 * the flag is true, it cancels the loading-text job, makes the first header current and subscribes
 * its packs through the attached activity. An empty list leaves everything unchanged.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.stickers

import com.melvotix.ai.photoeditor.collagemaker.core.utils.ToastUtils
import com.melvotix.ai.photoeditor.collagemaker.domain.model.sticker.ModelStickerHeader
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.stickers.adapter.AdapterStickerHeader

internal fun FragmentStickers.collectStickerHeaders(
    list: List<ModelStickerHeader>,
    adapter: AdapterStickerHeader
) {
    if (list.isNotEmpty()) {
        adapter.submitList(list)
        try {
            // Clearing earlier observers first keeps repeated lists from stacking extra callbacks
            // on the same flag.
            viewModel.stickersDataLoaded.removeObservers(viewLifecycleOwner)
            viewModel.stickersDataLoaded.observe(viewLifecycleOwner) { isLoaded ->
                if (isLoaded) {
                    loadingTextUpdateJob?.cancel()
                    modelStickerHeader = list.firstOrNull()
                    list.firstOrNull()?.let { header ->
                        mActivity?.let { activity ->
                            subscribePacksUi(header.id, activity)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            mActivity?.let { ToastUtils.showToast(it, "An Error occurred") }
        }
    }
}
