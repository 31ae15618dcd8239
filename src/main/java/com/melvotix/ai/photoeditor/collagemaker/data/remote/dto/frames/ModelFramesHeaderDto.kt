/*
 * Carries one frames header record read from JSON; every field except the numeric id is a string.
 */
package com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.frames

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys tag_title and tag_img are mapped to the camelCase properties through Gson's
 * SerializedName.
 */
data class ModelFramesHeaderDto(
    var id: Int = 0,
    var title: String,
    var actionbar: String,
    var event: String,
    var cover: String,
    var key: String,
    var parent: String,
    var access: String,
    var orientation: String,
    @SerializedName("tag_title")
    var tagTitle: String,
    @SerializedName("tag_img")
    var tagImg: String,
    var state: String,
)
