/*
 * Takes each sticker-pack list emitted by a flow, and for a non-empty list hides the loading and
 * no-internet texts and then passes the list to the fragment's adapter 100 ms later. An empty list
 * changes nothing, and any exception thrown here is swallowed.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.stickers

import android.util.Log
import com.melvotix.ai.photoeditor.collagemaker.core.extensions.hide
import com.melvotix.ai.photoeditor.collagemaker.domain.model.sticker.ModelStickerPack
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

class FragmentStickersPacksCollector constructor(
    private val stickers: FragmentStickers,
) : FlowCollector<List<ModelStickerPack>> {
    override suspend fun emit(value: List<ModelStickerPack>) {
        try {
            if (value.isNotEmpty()) {
                stickers.binding.textLoading.hide()
                stickers.binding.textNoInternet.hide()
                // The submit runs in its own coroutine on the fragment's lifecycle scope, so emit
                // returns without waiting for the delay.
                stickers.lifecycleScope.launch {
                    delay(100)
                    stickers.mAdapter.submitList(value)
                }
                Log.d("xxdev", value.size.toString())
            }
        } catch (e: Exception) {
        }
    }
}
