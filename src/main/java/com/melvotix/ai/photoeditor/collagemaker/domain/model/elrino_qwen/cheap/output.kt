/*
 * Holds a result file string and a result status; RunIdResponse carries it as its optional output.
 */
package com.melvotix.ai.photoeditor.collagemaker.domain.model.elrino_qwen.cheap

data class output(
    val resultFile : String,
    val resultStatus : String
)
