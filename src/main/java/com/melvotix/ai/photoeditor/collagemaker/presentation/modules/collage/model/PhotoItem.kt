package com.melvotix.ai.photoeditor.collagemaker.presentation.modules.collage.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One photo slot of a static collage template: its place on the template in fractions of the
 * template's size, and the photo put in it (null until one is picked).
 */
@Parcelize
data class PhotoItem(
    var x: Float = 0f,
    var y: Float = 0f,
    var width: Float = 1f,
    var height: Float = 1f,
    var imagePath: String? = null
) : Parcelable
