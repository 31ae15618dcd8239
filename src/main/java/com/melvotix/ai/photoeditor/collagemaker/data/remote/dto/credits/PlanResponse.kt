/*
 * Receives a plan status reply from Gson, mapping snake_case JSON keys onto camelCase properties.
 */
package com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.credits

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so a key absent from the reply stays null.
 */
data class PlanResponse(
    @SerializedName("active_plan")
    val activePlan: Boolean? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("device_id")
    val deviceId: String? = null,
    @SerializedName("plan_id")
    val planId: Int? = null,
    @SerializedName("expires_at")
    val expiresAt: String? = null,
    @SerializedName("remaining_image_credits")
    val remainingImageCredits: Int? = null,
    @SerializedName("remaining_video_credits")
    val remainingVideoCredits: Int? = null
)
