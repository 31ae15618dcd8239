/*
 * Fills the header adapter with each non-empty header list, then waits for the loaded flag. Once
 * the flag is set, it cancels the loading-text job and opens the first header's packs.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.stickers

import com.melvotix.ai.photoeditor.collagemaker.core.utils.ToastUtils
import com.melvotix.ai.photoeditor.collagemaker.domain.model.sticker.ModelStickerHeader
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.stickers.adapter.AdapterStickerHeader
import androidx.lifecycle.Observer
import kotlinx.coroutines.flow.FlowCollector

class FragmentStickersSubscribeUi3Handler(
    private val adapter: AdapterStickerHeader,
    private val stickers: FragmentStickers,
) : FlowCollector<List<ModelStickerHeader>> {

    private var loadedObserver: Observer<Boolean>? = null

    override suspend fun emit(value: List<ModelStickerHeader>) {
        // An empty list leaves the adapter and the loading text unchanged.
        if (value.isNotEmpty()) {
            adapter.submitList(value)

            try {
                // Each emission replaces the previous observer bound to the view lifecycle, and LiveData
                // delivers any value it already holds at once.
                loadedObserver?.let { stickers.viewModel.stickersDataLoaded.removeObserver(it) }
                val observer = Observer<Boolean> { isLoaded ->
                    if (isLoaded) {
                        stickers.loadingTextUpdateJob?.cancel()
                        stickers.modelStickerHeader = value.firstOrNull()
                        value.firstOrNull()?.let { header ->
                            val id = header.id
                            stickers.mActivity?.let { stickers.subscribePacksUi(id, it) }
                        }
                    }
                }
                loadedObserver = observer
                stickers.viewModel.stickersDataLoaded.observe(stickers.viewLifecycleOwner, observer)
            } catch (e: Exception) {
                stickers.mActivity?.let { ToastUtils.showToast(it, "An Error occurred") }
            }

        }

    }

}
