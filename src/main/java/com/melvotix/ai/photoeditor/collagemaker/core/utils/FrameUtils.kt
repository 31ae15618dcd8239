package com.melvotix.ai.photoeditor.collagemaker.core.utils

import com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFrameHeader

/**
 * The fixed headers the editors open their bottom tool lists with: the background templates
 * (frames of the "Background" parent), the stickers and the filters.
 */
object FrameUtils {

    fun getSimpleFramesHeader(): ModelFrameHeader {
        return ModelFrameHeader(title = "Background", actionbar = "Background", parent = "Background")
    }

    fun getStickersHeader(): ModelFrameHeader {
        return ModelFrameHeader(title = "Stickers", actionbar = "Stickers", parent = "Stickers")
    }

    fun getFilterHeader(): ModelFrameHeader {
        return ModelFrameHeader(title = "Filters", actionbar = "Filters", parent = "Filters")
    }
}
