package com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.builder.type

/**
 * Which gallery media the picker lists.
 */
enum class MediaType {
    IMAGE,
    VIDEO,
    IMAGE_AND_VIDEO
}
