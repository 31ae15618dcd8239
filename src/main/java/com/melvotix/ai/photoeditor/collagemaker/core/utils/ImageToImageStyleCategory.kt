package com.melvotix.ai.photoeditor.collagemaker.core.utils

/**
 * One category of AI styles as the remote style lists send it: the title shown on home and its
 * styles. The field names are the JSON keys.
 */
data class ImageToImageStyleCategory(
    val category_name: String,
    val styles: List<ImageToImageStyle.StyleItem>,
)
