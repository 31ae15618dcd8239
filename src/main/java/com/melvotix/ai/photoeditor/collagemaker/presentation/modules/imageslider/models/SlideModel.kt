package com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imageslider.models

import androidx.annotation.DrawableRes

/** One page of an ImageSlider: a drawable resource. */
data class SlideModel(
    @DrawableRes val imagePath: Int
)
