/*
 * Holds a video's id and status, with the result file left empty unless one is given.
 */
package com.melvotix.ai.photoeditor.collagemaker.domain.model.elrino_qwen

data class VideoResult(
    val videoId: String,
    val videoStatus: String,
    val resultFile: String = ""
)
