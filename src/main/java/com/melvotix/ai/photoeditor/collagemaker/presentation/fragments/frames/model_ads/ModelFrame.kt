package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames.model_ads

import com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFramePack

/**
 * One item of a frame-pack grid: a frame pack keyed by its id, or (subclass ModelAdPlaceholder)
 * a native ad slot without pack.
 */
open class ModelFrame(
    val id: Int,
    val data: ModelFramePack?,
    val type: FrameDataType
) {
    /** The pack shown by a frame row; null for an ad slot. */
    val modelFramePack: ModelFramePack?
        get() = data

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ModelFrame) return false
        return id == other.id && data == other.data && type == other.type
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + (data?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        return result
    }
}
