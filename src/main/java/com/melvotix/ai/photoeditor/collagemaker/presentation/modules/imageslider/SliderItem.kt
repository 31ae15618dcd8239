package com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imageslider

import androidx.annotation.DrawableRes

/** One item of the home feature carousel: a drawable resource. */
data class SliderItem(
    @DrawableRes val image: Int
)
