/*
 * One titled category that groups its list of Children; Data holds these in childCategories.
 */
package com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.graph_ql

data class ChildCategory(
    val title: String,
    val children: List<Children>
)
