package com.melvotix.ai.photoeditor.collagemaker.domain.model.frames

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A frame category header, as returned by the frames header API.
 */
@Parcelize
data class ModelFrameHeader(
    val id: Int = 0,
    val title: String? = null,
    val actionbar: String? = null,
    val event: String? = null,
    val cover: String? = null,
    val key: String? = null,
    val parent: String? = null,
    val access: String? = null,
    val orientation: String? = null,
    val tagTitle: String? = null,
    val tagImg: String? = null,
    val state: String? = null,
) : Parcelable
