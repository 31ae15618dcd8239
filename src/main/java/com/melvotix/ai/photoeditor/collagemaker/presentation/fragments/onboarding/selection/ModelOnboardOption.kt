/*
 * One onboarding image option: image path, selection flag and cover.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.onboarding.selection

data class ModelOnboardOption(
    val path: String,
    val isSelected: Boolean,
    val cover: String = ""
)
