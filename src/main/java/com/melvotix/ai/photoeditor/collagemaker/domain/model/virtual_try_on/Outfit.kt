package com.melvotix.ai.photoeditor.collagemaker.domain.model.virtual_try_on

/** One example picture of the try-on instructions: image is its drawable resource. */
data class Outfit(val image: Int)
