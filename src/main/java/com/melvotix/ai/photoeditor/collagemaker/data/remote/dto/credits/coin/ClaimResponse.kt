/*
 * Gson model of a claim result, mapping coins_received, new_balance and claim_type onto camelCase
 * Kotlin properties.
 */
package com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.credits.coin

import com.google.gson.annotations.SerializedName

data class ClaimResponse(
    @SerializedName("coins_received")
    val coinsReceived: Int,
    @SerializedName("new_balance")
    val newBalance: Int,
    @SerializedName("claim_type")
    val claimType: String
)
