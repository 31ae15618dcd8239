package com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.credits

import com.google.gson.annotations.SerializedName

/**
 * Subscription state from JSON; isSubscribed is a nullable Boolean, so a missing value stays null
 * instead of false, and expiryDate stays a plain string.
 */
data class ModelSubscriptionStatus(
    @SerializedName("is_subscribed")
    var isSubscribed: Boolean? = null,
    @SerializedName("plan_name")
    var planName: String? = null,
    @SerializedName("expiry_date")
    var expiryDate: String? = null
)
