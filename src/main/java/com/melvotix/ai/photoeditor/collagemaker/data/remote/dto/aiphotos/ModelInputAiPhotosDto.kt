/*
 * Wraps an Input so that it serializes nested under a top-level input key.
 */
package com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.aiphotos

data class ModelInputAiPhotosDto(
    val input: Input
)
