package com.melvotix.ai.photoeditor.collagemaker.domain.model.filters

/**
 * A filter category shown as a header tab. Its id is the cat_id of the filter packs it holds.
 */
data class ModelFilters(
    val id: Int,
    val title: String
)
