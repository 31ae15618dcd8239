/*
 * Holds a device id, username and access token read from JSON; the key username fills the userName
 * property.
 */
package com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.credits

import com.google.gson.annotations.SerializedName

/**
 * accessToken is val and the other two fields are var, so only deviceId and userName can change
 * after parsing.
 */
data class ModelDevice(
    @SerializedName("device_id")
    var deviceId: String? = null,
    @SerializedName("username")
    var userName: String? = null,
    @SerializedName("access_token")
    val accessToken: String? = null
)
