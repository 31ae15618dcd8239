/*
 * Gson model of a deduction result, renaming coins_deducted and new_balance to coinDeductedAmount
 * and newAmount.
 */
package com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.credits.coin

import com.google.gson.annotations.SerializedName

data class CoinDeductResponse (
    @SerializedName("coins_deducted")
    val coinDeductedAmount: Int,
    @SerializedName("new_balance")
    val newAmount: Int
)
