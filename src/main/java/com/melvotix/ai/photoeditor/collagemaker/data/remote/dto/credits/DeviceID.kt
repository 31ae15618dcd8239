/*
 * Serialized device identity whose device_type is android unless the caller passes another value.
 */
package com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.credits

import com.google.gson.annotations.SerializedName

data class DeviceID(
    @SerializedName("device_id") val deviceId: String,
    @SerializedName("device_type") val deviceType: String = "android",
)
