package com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.frames

import com.google.gson.annotations.SerializedName

/**
 * One home category with its packs as the Xilli server sends it.
 */
data class ModelFrameHomeCategoriesDto(
    var id: Int = 0,
    var title: String? = null,
    var parent: String? = null,
    @SerializedName("pack_list")
    var packList: List<ModelFramesPackDto>? = null,
    @SerializedName("show_see_all")
    var showSeeAll: Boolean = false,
    var event: String? = null,
)
