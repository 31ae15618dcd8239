/*
 * Loads parent and child category lists through GraphQL queries and exposes each as a cold Flow of
 * DataState. Each collection emits Loading first, then exactly one Success or Error. flowOn moves
 * the query onto the IO dispatcher, so collectors can gather on the main thread.
 */
package com.melvotix.ai.photoeditor.collagemaker.data.remote.repository.graph_ql

import android.util.Log
import com.apollographql.apollo.ApolloClient
import com.melvotix.ai.photoeditor.collagemaker.ChildCategoriesQuery
import com.melvotix.ai.photoeditor.collagemaker.ParentCategoriesQuery
import com.melvotix.ai.photoeditor.collagemaker.core.common.DataState
import com.melvotix.ai.photoeditor.collagemaker.domain.repository.graph_ql.GraphFramesRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GraphFramesRepositoryImpl(
    private val apolloClient: ApolloClient,
    private val ioDispatcher: CoroutineDispatcher
) : GraphFramesRepository {

    override fun getStickers(apiOption: String): Flow<DataState<List<ParentCategoriesQuery.ParentCategory>>> = flow {
        emit(DataState.Loading())
        try {
            val response = apolloClient
                .query(ParentCategoriesQuery(apiOption))
                .execute()

            // GraphQL errors come back inside the response rather than as exceptions, so only the
            // first error's message is reported and the rest are dropped.
            if (response.hasErrors()) {
                val message = response.errors?.firstOrNull()?.message ?: "Unknown GraphQL error"
                emit(DataState.Error(message))
            } else {
                // Success can carry null when the response has no data, so consumers must handle a
                // null list.
                emit(DataState.Success(response.data?.parentCategories))
            }
        } catch (e: Exception) {
            // Network and parse failures thrown by execute are caught here and emitted as an Error
            // with the exception message, so the flow completes normally instead of failing.
            e.printStackTrace()
            emit(DataState.Error(e.message ?: "Unknown error"))
        }
    }.flowOn(ioDispatcher)

    override fun getAllFrames(apiOption: String): Flow<DataState<List<ChildCategoriesQuery.ChildCategory>>> = flow {
        emit(DataState.Loading())
        try {
            val response = apolloClient
                .query(ChildCategoriesQuery(apiOption))
                .execute()

            if (response.hasErrors()) {
                val message = response.errors?.firstOrNull()?.message ?: "Unknown GraphQL error"
                emit(DataState.Error(message))
            } else {
                val list = response.data?.childCategories
                Log.d("xxttsize ", list?.size.toString())
                emit(DataState.Success(list))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(DataState.Error(e.message ?: "Unknown error"))
        }
    }.flowOn(ioDispatcher)
}
