/*
 * Wraps each frame pack in a ModelFrame of type FRAME that reuses the pack's id.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames

import com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFramePack
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames.model_ads.FrameDataType
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames.model_ads.ModelFrame

fun getTemplatesList(list: List<ModelFramePack>): ArrayList<ModelFrame> {
    val templatesList = ArrayList<ModelFrame>()

        // The output keeps the input's order and size, and an empty input yields an empty list; a
        // new list is built on every call.
        for (index in list.indices) {
            templatesList.add(
                ModelFrame(id = list[index].id, data = list[index], type = FrameDataType.FRAME)
            )
        }

    return templatesList
}
