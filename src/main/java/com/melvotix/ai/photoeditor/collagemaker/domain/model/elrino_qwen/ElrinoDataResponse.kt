/*
 * Pairs a url with a path; both have defaults, so the class can be built without arguments.
 */
package com.melvotix.ai.photoeditor.collagemaker.domain.model.elrino_qwen

data class ElrinoDataResponse(
    val url: String = "",
    val path: String = "",
)
