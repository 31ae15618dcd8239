package com.melvotix.ai.photoeditor.collagemaker.domain.model.filters

import android.graphics.Bitmap

/**
 * One filter of a category. rule is the filter rule string applied to the photo, intensity its
 * strength (null means the filter cannot be applied), and bitmap the preview thumbnail shown in
 * the filter list.
 */
data class ModelFilterPack(
    val id: Int,
    val rule: String,
    val intensity: Double? = null,
    var bitmap: Bitmap? = null
)
