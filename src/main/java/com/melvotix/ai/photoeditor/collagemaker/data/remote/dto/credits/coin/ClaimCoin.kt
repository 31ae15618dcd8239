/*
 * Gson-serialized claim request: coin amount and claim type under snake_case JSON keys.
 */
package com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.credits.coin

import com.google.gson.annotations.SerializedName

data class ClaimCoin (
    @SerializedName("coins_amount")
    val coinAmount: Int,
    @SerializedName("claim_type")
    val claimType: String
)
