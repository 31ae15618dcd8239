/*
 * Holds a status string plus an error code and output, both null unless given.
 */
package com.melvotix.ai.photoeditor.collagemaker.domain.model.elrino_qwen.cheap

data class RunIdResponse (
    val status : String,
    val errorCode : String? = null,
    val output: output ? = null
)
