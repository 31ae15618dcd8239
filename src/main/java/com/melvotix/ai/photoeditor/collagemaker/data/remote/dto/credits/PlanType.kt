/*
 * Wraps one string read and written under the JSON key task_type.
 */
package com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.credits

import com.google.gson.annotations.SerializedName

data class PlanType(
    @SerializedName("task_type")
    val planType: String
)
