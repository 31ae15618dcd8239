/*
 * Pairs appName, videoId and file with a VideoResult; only result has no default, so callers must
 * always supply it.
 */
package com.melvotix.ai.photoeditor.collagemaker.domain.model.elrino_qwen

data class ElrinoDataVideoActualResult(
    val appName: String = "",
    val videoId: String = "",
    val file: String = "",
    val result: VideoResult,
)
