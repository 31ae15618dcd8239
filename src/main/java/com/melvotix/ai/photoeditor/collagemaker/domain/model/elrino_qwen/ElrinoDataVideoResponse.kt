package com.melvotix.ai.photoeditor.collagemaker.domain.model.elrino_qwen

/**
 * Carries the same three fields as ElrinoDataVideoActualResult, without a result.
 */
data class ElrinoDataVideoResponse(
    val appName: String = "",
    val videoId: String = "",
    val file: String = "",
)
