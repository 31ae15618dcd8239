package com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.stickers

import com.google.gson.annotations.SerializedName

/**
 * One sticker image of a category as the Xilli server sends it.
 */
data class ModelStickerPackDto(
    var id: Int = 0,
    var file: String? = null,
    @SerializedName("cat_id")
    var catId: Int? = null,
)
