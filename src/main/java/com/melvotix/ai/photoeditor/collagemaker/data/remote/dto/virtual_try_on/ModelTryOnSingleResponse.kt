/*
 * Holds one try-on task as Gson reads it: its id, status and status message, the nested result
 * images, and two timestamps.
 */
package com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.virtual_try_on

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these non-null fields by reflection, so a key missing from the JSON can still leave
 * one null at runtime.
 */
data class ModelTryOnSingleResponse(
    @SerializedName("task_id") val taskId: String,
    @SerializedName("task_status") val taskStatus: String,
    @SerializedName("task_status_msg") val taskStatusMsg: String,
    @SerializedName("task_result") val taskResult: ModelTryOnImages,
    @SerializedName("created_at") val createdAt: Long,
    @SerializedName("updated_at") val updatedAt: Long
)
