package com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.frames

import com.google.gson.annotations.SerializedName

/**
 * One frame/template pack as the Xilli server sends it. Keys missing from the JSON stay null.
 */
data class ModelFramesPackDto(
    var id: Int = 0,
    var title: String? = null,
    @SerializedName("cat_id")
    var catId: Int? = null,
    var cover: String? = null,
    var file: String? = null,
    @SerializedName("gif_file")
    var gifFile: String? = null,
    var mask1: String? = null,
    var mask2: String? = null,
    var mask3: String? = null,
    var dimensionFrame: String? = null,
    var constraintSet1: String? = null,
    var constraintSet2: String? = null,
    var constraintSet3: String? = null,
    var editor: String? = null,
    @SerializedName("tag_title")
    var tagTitle: String? = null,
    var state: String? = null,
)
