/*
 * The root of the nested tree: Data lists ChildCategory, which lists Children, which lists Frame.
 */
package com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.graph_ql

data class Data(
    val childCategories: List<ChildCategory>
)
