/*
 * Holds one crop-ratio option: its id, icon and background drawable ids, a label and a ratio
 * string, all nullable.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.cropper.model

data class ModelRatio(
    var id: Int? = null,
    var drawable: Int? = null,
    var imageTitle: String? = null,
    var ratio: String? = null,
    var background: Int? = null,
)
