/*
 * Pairs an image string with a name for one user photo.
 */
package com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.aiphotos

data class ModelImage(
    val image: String,
    val name: String
)
