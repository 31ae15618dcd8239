package com.melvotix.ai.photoeditor.collagemaker.domain.model.mywork

/**
 * A finished AI video listed in My Work: the generation id, its template name and the URL it
 * plays from.
 */
data class MediaStoreVideo(
    val id: Int,
    val template_name: String,
    val video_url: String
)
