/*
 * Gson model of a credit package that maps the snake_case JSON keys onto camelCase properties.
 */
package com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.credits

import com.google.gson.annotations.SerializedName

/**
 * durationDays and price are kept as strings, so callers must parse them before doing arithmetic.
 */
data class CreditPackage(
    val id: Int,
    val name: String,
    val description: String,
    @SerializedName("duration_days")
    val durationDays: String,
    val price: String,
    val credits: Int,
    @SerializedName("is_active")
    val isActive: Boolean,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("dc_credits")
    val dcCredits: Int
)
