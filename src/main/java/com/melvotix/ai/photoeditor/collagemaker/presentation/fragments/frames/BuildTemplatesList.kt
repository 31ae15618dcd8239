/*
 * Turns frame packs into the flat list the frames screen shows. Each pack becomes a FRAME entry
 * keyed by its id, and, unless GlobalValues.isProVersion is set, a ModelAdPlaceholder is inserted
 * after each eighth pack.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames

import com.melvotix.ai.photoeditor.collagemaker.core.common.GlobalValues
import com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFramePack
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames.model_ads.FrameDataType
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames.model_ads.ModelAdPlaceholder
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames.model_ads.ModelFrame

internal suspend fun FragmentFrames.buildTemplatesList(list: List<ModelFramePack>): ArrayList<ModelFrame> {
    val result = ArrayList<ModelFrame>()
    val frameList = list
    for (i in frameList.indices.withIndex()) {
        val count = i.index + 1
        result.add(ModelFrame(frameList[i.index].id, frameList[i.index], FrameDataType.FRAME))
        // Non-pro users get an ad placeholder after every eighth frame
        if (!GlobalValues.isProVersion) {
            // count is one-based, so 17 packs yield ads after the 8th and 16th packs, 19 entries
            // in all; an empty list returns an empty result.
            if (count % 8 == 0) {
                result.add(ModelAdPlaceholder())
            }
        }
    }
    return result
}
