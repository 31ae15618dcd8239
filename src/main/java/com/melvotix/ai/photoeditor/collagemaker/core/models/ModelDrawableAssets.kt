package com.melvotix.ai.photoeditor.collagemaker.core.models

import androidx.annotation.DrawableRes

/**
 * An icon with its label, for the editors' bottom bars and the share targets. [imageTitle] is also
 * what the click handlers switch on.
 */
data class ModelDrawableAssets(
    val id: Int,
    @DrawableRes val drawable: Int,
    val imageTitle: String
)
