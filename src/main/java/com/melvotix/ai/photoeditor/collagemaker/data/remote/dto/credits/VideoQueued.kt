/*
 * Maps a queued video reply.
 */
package com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.credits

import com.google.gson.annotations.SerializedName

data class VideoQueued(
    val id: Int? = null,
    val status: String? = null,
    @SerializedName("video_url")
    val video_url: String? = null
)
