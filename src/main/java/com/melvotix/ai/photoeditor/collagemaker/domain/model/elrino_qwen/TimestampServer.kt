/*
 * Holds a timestamp and its text form; since both fields have defaults, it can be built with no
 * arguments.
 */
package com.melvotix.ai.photoeditor.collagemaker.domain.model.elrino_qwen

data class TimestampServer(
    val timestamp: Long = 0,
    val timeString: String = ""
)
