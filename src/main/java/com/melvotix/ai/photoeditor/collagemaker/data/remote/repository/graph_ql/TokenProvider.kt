package com.melvotix.ai.photoeditor.collagemaker.data.remote.repository.graph_ql

/**
 * Holds the app token of the asset GraphQL server once the splash has obtained it. The GraphQL
 * HTTP client sends it with every request.
 */
object TokenProvider {
    @Volatile
    var token: String? = null
}
