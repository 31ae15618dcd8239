package com.melvotix.ai.photoeditor.collagemaker.domain.model.bgremover

/**
 * Result of a background removal: the server's image id, the cut-out image URL once ready, and
 * the status detail ("Image is processing" while the job runs).
 */
data class ModelBgRemover(
    val imageID: String = "",
    val imageUrl: String = "",
    val detail: String = "",
)
