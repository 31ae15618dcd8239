/*
 * Holds one item record with its nested aspect ratios, categories, qualities and screen selection.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.image_to_video

import android.graphics.drawable.Drawable

/**
 * Every field has a default, so an instance can be built from any subset of values. Only
 * imageDrawable, isSelected and isAddItem are var, so only they can change after construction, and
 * isAddItem is the only one that cannot be null.
 */
data class DataX(
    val aspect_ratios: List<AspectRatio>? = null,
    val bookmarked: Boolean? = null,
    val categories: List<Category>? = null,
    val featured: Boolean? = null,
    val id: String? = null,
    val image: String? = null,
    var imageDrawable: Drawable? = null,
    val thumbnail: String? = null,
    val priority: Int? = null,
    val tagline: String? = null,
    val short_description: String? = null,
    val title: String? = null,
    val video: String? = null,
    val prompt: String? = null,
    val negative_prompt: String? = null,
    var isSelected: Boolean? = false,
    val cost: Int? = null,
    val qualities: List<QualitiesModel>? = null,
    val ai_model: String? = null,
    val max_allowed_images: String? = null,
    val screen_selection: ScreenSelectionData? = null,
    var isAddItem: Boolean = false
)
