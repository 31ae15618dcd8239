/*
 * Holds one quality option with its cost, priority and featured flag, and every field is nullable.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.image_to_video

data class QualitiesModel(
    val id: String?,
    val quality: String?,
    val cost: Int?,
    val priority: Int?,
    val featured: Boolean?,
)
