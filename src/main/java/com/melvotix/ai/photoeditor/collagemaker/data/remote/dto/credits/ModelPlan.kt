/*
 * Plan record: an id, a name, a price kept as text, and an optional list of PlanDetail feature
 * entries.
 */
package com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.credits

import com.google.gson.annotations.SerializedName

data class ModelPlan(
    val id: Int,
    @SerializedName("name")
    val planName: String? = null,
    @SerializedName("price")
    val price: String? = null,
    @SerializedName("details")
    val detail: List<PlanDetail>? = null
)
