/*
 * Turns frame packs into the adapter's item list. Each pack becomes a FRAME ModelFrame keyed by
 * its id, and non-pro users also get ad placeholders.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.bg_remover

import com.melvotix.ai.photoeditor.collagemaker.core.common.GlobalValues
import com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFramePack
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames.model_ads.FrameDataType
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames.model_ads.ModelAdPlaceholder
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames.model_ads.ModelFrame

class TemplatesListBuilder(private val list: List<ModelFramePack>) {

    fun build(): ArrayList<ModelFrame> {
        val result = arrayListOf<ModelFrame>()
        list.forEachIndexed { index, pack ->
            val position = index + 1
            // The check below uses a one-based position, so it counts packs rather than list
            // indices.
            result.add(ModelFrame(pack.id, pack, FrameDataType.FRAME))
            // Non-pro users get an ad placeholder after every eighth frame
            if (GlobalValues.isProVersion.not() && position % 8 == 0) {
                // With 17 packs, a non-pro user gets placeholders after packs 8 and 16, so 19
                // items in all, and a pro user gets 17 items. A list of 7 or fewer packs gets no
                // placeholders.
                result.add(ModelAdPlaceholder())
            }
        }
        return result
    }
}
