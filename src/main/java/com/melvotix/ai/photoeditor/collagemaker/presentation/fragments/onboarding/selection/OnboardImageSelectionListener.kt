package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.onboarding.selection

/**
 * A tap on an image of the onboarding image grid.
 */
interface OnboardImageSelectionListener {
    fun onImageSelected(item: ModelOnboardOption, position: Int)
}
