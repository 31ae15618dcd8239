/*
 * Gson request body holding a single coin amount under coins_amount.
 */
package com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.credits.coin

import com.google.gson.annotations.SerializedName

data class DeductCoin (
    @SerializedName("coins_amount")
    val coinAmount: Int
)
