/*
 * One sample image entry, where image and isAddItem can be changed after construction.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.image_to_video

data class SampleImageModel (
    val id: String? = null,
    var image: String? = null,
    var isAddItem: Boolean = false
)
