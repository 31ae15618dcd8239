/*
 * Holds a job response whose output is nullable, so readers must handle its absence.
 */
package com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.aiphotos

data class ModelOutPutAiPhotosDto(
    val delayTime: Int,
    val executionTime: Int,
    val id: String,
    var output: Output? = null,
    val status: String
)
