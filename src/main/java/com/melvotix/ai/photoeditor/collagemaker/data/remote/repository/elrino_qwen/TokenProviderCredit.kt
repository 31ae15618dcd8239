package com.melvotix.ai.photoeditor.collagemaker.data.remote.repository.elrino_qwen

/**
 * Holds the access token that the credit server returns when the device registers. The credit
 * HTTP client sends it with every request once it is set.
 */
object TokenProviderCredit {

    @Volatile
    private var token: String? = null

    fun setToken(value: String?) {
        token = value
    }

    fun getToken(): String? = token
}
