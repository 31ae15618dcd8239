package com.melvotix.ai.photoeditor.collagemaker.domain.repository.graph_ql

interface AuthRepository {

    /**
     * Returns the app token of the asset GraphQL server, or "" on any failure.
     */
    suspend fun getToken(userName: String, password: String): String
}
