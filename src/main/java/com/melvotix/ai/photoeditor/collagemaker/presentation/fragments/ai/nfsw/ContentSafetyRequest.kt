/*
 * Carries a mode, a prompt and a list of file strings together.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.nfsw

data class ContentSafetyRequest(
    val mode: String,
    val prompt: String,
    val files: List<String>
)
