package com.melvotix.ai.photoeditor.collagemaker.domain.model.onboarding

/**
 * Size and screen position (below the status bar) of a view that an onboarding overlay points
 * at.
 */
data class ModelOnboardOverlayViewAttributes(
    val width: Int,
    val height: Int,
    val y: Int,
    val x: Int,
)
