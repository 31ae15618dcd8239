/*
 * The value type held by videoGenProgress: a video URL plus a completion flag.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.utils

data class VideoUrl(
    val isCompleted:Boolean,
    val videoUrl:String
)
