/*
 * A generic wrapper whose single data field holds a body of type T, such as ModelGraphData<Data>
 * for the category tree.
 */
package com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.graph_ql

data class ModelGraphData<T>(
    val data: T
)
