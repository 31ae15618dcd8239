/*
 * Groups a boolean nsfw flag with reason and source strings.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.nfsw

data class NfswData(
    val nsfw: Boolean,
    val reason: String,
    val source: String
)
