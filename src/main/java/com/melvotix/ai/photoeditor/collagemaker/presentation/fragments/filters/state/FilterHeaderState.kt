/*
 * Holds an immutable snapshot of a nullable ModelFilters list (empty by default), an optional
 * error message and a loading flag.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.filters.state

import com.melvotix.ai.photoeditor.collagemaker.domain.model.filters.ModelFilters

data class FilterHeaderState(
    val filterHeader: List<ModelFilters>? = emptyList(),
    val errorMsg: String? = null,
    val isLoading: Boolean = false,
)
