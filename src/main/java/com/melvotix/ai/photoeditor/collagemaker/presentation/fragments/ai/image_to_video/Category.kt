/*
 * Holds one category record, as listed in an item's categories.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.image_to_video

data class Category(
    val featured: Boolean,
    val id: String,
    val priority: Int,
    val title: String
)
