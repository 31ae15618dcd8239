package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.stickers

import com.melvotix.ai.photoeditor.collagemaker.core.extensions.show
import com.melvotix.ai.photoeditor.collagemaker.domain.model.sticker.ModelStickerPack
import kotlinx.coroutines.flow.FlowCollector

// Runs when collection of the packs flow starts and shows the loading text.
class FragmentStickersLoadingCollector constructor(
    private val stickers: FragmentStickers,
) {
    /**
     * Only shows the loading text; since it touches a view, call it on the main thread.
     */
    suspend operator fun invoke(collector: FlowCollector<List<ModelStickerPack>>) {
        stickers.binding.textLoading.show()
    }
}
