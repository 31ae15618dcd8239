/*
 * Gson model of a coin account snapshot: the balance, one-time reward flags, an ad-watch counter
 * and two date fields kept as raw strings.
 */
package com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.credits.coin

import com.google.gson.annotations.SerializedName

/**
 * Only the two date fields are nullable, and no date parsing happens in this class.
 */
data class CoinBalance (
    @SerializedName("balance")
    val balance: Int,
    @SerializedName("rate_app_claimed")
    val rateAppClaimed: Boolean,
    @SerializedName("notification_enabled_claimed")
    val notificationEnabledClaimed: Boolean,
    @SerializedName("watch_ad_count")
    val watchAdCount: Int,
    @SerializedName("watch_ad_count_reset_date")
    val watchAdCountResetDate: String?,
    @SerializedName("daily_reward_claim_date")
    val dailyRewardClaimDate: String?,
    @SerializedName("create_image_no_ai_claimed")
    val createImageNoAiClaimed: Boolean
)
