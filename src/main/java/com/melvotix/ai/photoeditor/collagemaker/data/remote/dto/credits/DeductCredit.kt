/*
 * Gson body that deducts credits for a device, giving the amount, the purpose and the feature
 * type.
 */
package com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.credits

import com.google.gson.annotations.SerializedName

data class DeductCredit(
    @SerializedName("device_id") val deviceId: String,
    @SerializedName("credits_to_deduct") val creditsToDeduct: Int,
    @SerializedName("purpose") val purpose: String,
    @SerializedName("feature_type") val featureType: String,
)
