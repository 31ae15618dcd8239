/*
 * Carries a device, a plan number and an expiry as text for Gson.
 */
package com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.credits

import com.google.gson.annotations.SerializedName

data class PurchasePlan(
    @SerializedName("device_id")
    val deviceId: String? = null,
    @SerializedName("plan_id")
    val planId: Int? = null,
    @SerializedName("expires_at")
    val expireAt: String? = null
)
