/*
 * Describes one frame record that nests its category and an ordered list of ModelGraphFile
 * entries.
 */
package com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.graph_ql

/**
 * tags is one string, not a list, so any splitting into separate tags is left to callers.
 */
data class ModelGraphFrame(
    val id: String,
    val title: String,
    val thumb: String,
    val thumbtype: String,
    val rembg: Boolean,
    val editor: String,
    val assettype: String,
    val isComplex: Boolean,
    val category: ModelGraphCategory,
    val files: List<ModelGraphFile>,
    val masks: Long,
    val tags: String
)
