/*
 * Receives a subscription summary from Gson, mapping each snake_case key to a nullable camelCase
 * property.
 */
package com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.credits

import com.google.gson.annotations.SerializedName

data class SubscriptionResponse(
    @SerializedName("device_id")
    val deviceId: String? = null,
    @SerializedName("plan_id")
    val planId: Int? = null,
    @SerializedName("plan_name")
    val planName: String? = null,
    @SerializedName("expiry_date")
    val expiryDate: String? = null,
    @SerializedName("credits_used_for_image")
    val creditsUsedForImage: Int? = null,
    @SerializedName("credits_used_for_video")
    val creditsUsedForVideo: Int? = null,
    @SerializedName("remaining_credits_image")
    val remainingCreditsImage: Int? = null,
    @SerializedName("remaining_credits_video")
    val remainingCreditsVideo: Int? = null
)
