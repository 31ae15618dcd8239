/*
 * Holds one plan number that Gson reads and writes under the JSON key plan_id.
 */
package com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.credits

import com.google.gson.annotations.SerializedName

data class PlanID(
    @SerializedName("plan_id")
    val planId: Int,
)
