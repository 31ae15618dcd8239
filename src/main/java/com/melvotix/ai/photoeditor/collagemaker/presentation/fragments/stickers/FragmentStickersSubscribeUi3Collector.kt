/*
 * Shows the loading label and cycles it through the fragment's loading messages on a coroutine.
 * The coroutine's Job is kept in the fragment so the header handler can stop it.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.stickers

import com.melvotix.ai.photoeditor.collagemaker.core.extensions.show
import com.melvotix.ai.photoeditor.collagemaker.domain.model.sticker.ModelStickerHeader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

class FragmentStickersSubscribeUi3Collector(
    private val stickers: FragmentStickers,
    private val scope: CoroutineScope,
    ) : FlowCollector<List<ModelStickerHeader>> {
    override suspend fun emit(value: List<ModelStickerHeader>) {
        stickers.binding.textLoading.show()

        // The emitted list is never read. With three messages, they appear at 0, 5 and 10 seconds,
        // and the last stays after the loop ends at 15.
        stickers.loadingTextUpdateJob?.cancel()
        stickers.loadingTextUpdateJob = scope.launch {
            var index = 0
            // The message count is taken once before cycling through the messages
            val count = stickers.loadingMessages.size
            while (index < count) {
                stickers.binding.textLoading.text = stickers.loadingMessages[index]
                delay(5000) // Switch text every 5 seconds
                index++
            }
        }
    }

}
