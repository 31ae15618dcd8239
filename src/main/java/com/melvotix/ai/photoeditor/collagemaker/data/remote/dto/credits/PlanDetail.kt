/*
 * One feature entry of a ModelPlan, read from JSON keys that match its property names.
 */
package com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.credits

data class PlanDetail(
    val id: Int? = null,
    val feature: String? = null
)
