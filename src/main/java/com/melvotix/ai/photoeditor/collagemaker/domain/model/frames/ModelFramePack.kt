package com.melvotix.ai.photoeditor.collagemaker.domain.model.frames

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One frame/template pack. Stored as JSON inside ModelFrameHomeCategories.packList and passed
 * between screens as the "MODEL_FRAME_PACK" extra.
 */
@Parcelize
data class ModelFramePack(
    val id: Int = 0,
    val title: String? = null,
    val cat_id: Int? = null,
    val cover: String? = null,
    val file: String? = null,
    val gif_file: String? = null,
    val mask1: String? = null,
    val mask2: String? = null,
    val mask3: String? = null,
    val dimensionFrame: String? = null,
    val constraintSet1: String? = null,
    val constraintSet2: String? = null,
    val constraintSet3: String? = null,
    val editor: String? = null,
    val tag_title: String? = null,
    val state: String? = null,
) : Parcelable
