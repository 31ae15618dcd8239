/*
 * Holds one file entry as plain values; width, height, xaxis, yaxis and rotation are strings, so
 * any arithmetic must parse them first.
 */
package com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.graph_ql

/**
 * As a data class, equals and copy cover all thirteen fields.
 */
data class ModelGraphFile(
    val key: String,
    val file: String,
    val width: String,
    val height: String,
    val xaxis: String,
    val yaxis: String,
    val rotation: String,
    val content: String,
    val color: String,
    val size: String,
    val clipFile: String,
    val effect: String,
    val adjustment: Boolean
)
