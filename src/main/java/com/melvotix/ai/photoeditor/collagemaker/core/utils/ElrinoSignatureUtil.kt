package com.melvotix.ai.photoeditor.collagemaker.core.utils

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Builds the x-api-signature header: HMAC-SHA256 of the server timestamp, keyed with the API key,
 * as lowercase hex.
 */
object ElrinoSignatureUtil {

    fun generateSignature(timestamp: Long, apiKey: String): String {
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(apiKey.toByteArray(Charsets.UTF_8), "HmacSHA256"))
        val bytes = mac.doFinal(timestamp.toString().toByteArray(Charsets.UTF_8))
        return bytes.joinToString("") { "%02x".format(it) }
    }
}
