package com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.stickers

import com.google.gson.annotations.SerializedName

/**
 * A sticker category as the Xilli server sends it.
 */
data class ModelStickerHeaderDto(
    var id: Int = 0,
    var title: String? = null,
    @SerializedName("tag_title")
    var tagTitle: String? = null,
    @SerializedName("action_bar")
    var actionBar: String? = null,
)
