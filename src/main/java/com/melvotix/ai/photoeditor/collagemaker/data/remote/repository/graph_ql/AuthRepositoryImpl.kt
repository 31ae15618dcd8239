/*
 * Exchanges a user name and password for an auth token through a GraphQL mutation run on the IO
 * dispatcher, and turns every failure into an empty string.
 */
package com.melvotix.ai.photoeditor.collagemaker.data.remote.repository.graph_ql

import com.apollographql.apollo.ApolloClient
import com.melvotix.ai.photoeditor.collagemaker.AuthenticateAppMutation
import com.melvotix.ai.photoeditor.collagemaker.domain.repository.graph_ql.AuthRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class AuthRepositoryImpl(
    private val apolloClient: ApolloClient,
    private val ioDispatcher: CoroutineDispatcher
) : AuthRepository {

    override suspend fun getToken(userName: String, password: String): String = withContext(ioDispatcher) {
        // runCatching turns a thrown network or parse error into null, and a missing data,
        // authenticateApp or token field also gives null, so the elvis returns an empty string and
        // callers can't tell the cause apart.
        runCatching {
            val response = apolloClient
                .mutation(
                    AuthenticateAppMutation(
                        userName,
                        password
                    )
                )
                .execute()
            response.data?.authenticateApp?.token
        }.getOrNull() ?: ""
    }
}
