/*
 * Reply to creating a try-on task, giving the task id, its status and two timestamps.
 */
package com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.virtual_try_on

import com.google.gson.annotations.SerializedName

/**
 * The taskId here is the value a later single-task lookup would carry.
 */
data class ModelTryOnTaskResponse(
    @SerializedName("task_id") val taskId: String,
    @SerializedName("task_status") val taskStatus: String,
    @SerializedName("created_at") val createdAt: Long,
    @SerializedName("updated_at") val updatedAt: Long
)
