/*
 * Wraps each frame pack as a grid item and inserts ad placeholders for free users, producing the
 * list the two-column pack grid expects.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames

import com.melvotix.ai.photoeditor.collagemaker.core.common.GlobalValues
import com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFramePack
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames.model_ads.FrameDataType
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames.model_ads.ModelAdPlaceholder
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames.model_ads.ModelFrame

private fun getTemplatesListWithAds(list: List<ModelFramePack>): ArrayList<ModelFrame> {
    val list2: ArrayList<ModelFrame> = ArrayList<ModelFrame>()
    for (i in list.indices) {
        list2.add(ModelFrame(list.get(i).id, list.get(i), FrameDataType.FRAME))
        // Free users get an ad placeholder after every eighth frame.
        if (!GlobalValues.isProVersion() && (i + 1) % 8 == 0) {
            // With 17 packs, placeholders land after items 8 and 16, at list indices 8 and 17,
            // matching the grid's every-ninth-position rule.
            list2.add(ModelAdPlaceholder())
        }
    }

    return list2
}
