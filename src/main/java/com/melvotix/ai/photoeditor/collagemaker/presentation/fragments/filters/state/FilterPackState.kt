/*
 * Holds an immutable snapshot of a nullable ModelFilterPack list (empty by default), an optional
 * error message and a loading flag.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.filters.state

import com.melvotix.ai.photoeditor.collagemaker.domain.model.filters.ModelFilterPack

data class FilterPackState(
    val filterPack: List<ModelFilterPack>? = emptyList(),
    val errorMsg: String? = null,
    val isLoading: Boolean = false,
)
