/*
 * Describes one aspect-ratio option; only isSelected can change after the object is built.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.image_to_video

data class AspectRatio(
    val id: String,
    val priority: Int,
    val ratio: String,
    val featured: Boolean,
    val image: String,
    val image_selected: Boolean,
    var isSelected: Boolean
)
