/*
 * A titled group inside a category that holds its Frame items; apioption is untyped and may be
 * null.
 */
package com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.graph_ql

data class Children(
    val title: String,
    val apioption: Any?,
    val frames: List<Frame>
)
