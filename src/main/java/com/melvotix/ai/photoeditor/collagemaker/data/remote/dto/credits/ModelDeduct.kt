package com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.credits

import com.google.gson.annotations.SerializedName

/**
 * Gson target for one credit deduction: the transaction id, credits deducted, balances before and
 * after, and the transaction time kept as raw text.
 */
data class ModelDeduct(
    @SerializedName("transaction_id")
    val transactionId: String,
    @SerializedName("credits_deducted")
    val creditsDeducted: Int,
    @SerializedName("previous_balance")
    val previousBalance: Int,
    @SerializedName("current_balance")
    val currentBalance: Int,
    @SerializedName("transaction_time")
    val transactionTime: String
)
