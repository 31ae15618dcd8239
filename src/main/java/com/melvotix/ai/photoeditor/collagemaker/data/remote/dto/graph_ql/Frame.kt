/*
 * The leaf item of the category tree, with a Long id, a title and string thumbnail fields.
 */
package com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.graph_ql

data class Frame(
    val id: Long,
    val title: String,
    val thumb: String,
    val thumbtype: String
)
