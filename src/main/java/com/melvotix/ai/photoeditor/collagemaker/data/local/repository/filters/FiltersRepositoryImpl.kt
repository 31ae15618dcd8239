/*
 * Wraps the local filter data source in flows that emit Loading first, then Success with the
 * source's records mapped to domain models. flowOn runs the source call on the injected
 * dispatcher. catch sits after flowOn, so any exception from the source or the mapping becomes an
 * Error holding the exception's message.
 */
package com.melvotix.ai.photoeditor.collagemaker.data.local.repository.filters

import com.melvotix.ai.photoeditor.collagemaker.core.common.DataState
import com.melvotix.ai.photoeditor.collagemaker.data.local.datasource.LocalFiltersDataSource
import com.melvotix.ai.photoeditor.collagemaker.data.local.dto.filters.toModelFilters
import com.melvotix.ai.photoeditor.collagemaker.data.local.dto.filters.toModelFiltersPack
import com.melvotix.ai.photoeditor.collagemaker.domain.model.filters.ModelFilterPack
import com.melvotix.ai.photoeditor.collagemaker.domain.model.filters.ModelFilters
import com.melvotix.ai.photoeditor.collagemaker.domain.repository.filters.FiltersRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class FiltersRepositoryImpl @Inject constructor(
    private val filterDataSource: LocalFiltersDataSource,
    private val ioDispatcher: CoroutineDispatcher
) : FiltersRepository {
    /**
     * A throwable with no message yields the text "null" in Error, because toString is called on
     * the nullable message.
     */
    override fun getFiltersHeaders(option: String): Flow<DataState<List<ModelFilters>>> {
        return flow<DataState<List<ModelFilters>>> {
            emit(DataState.Loading())
            // Loading is already out when this throws, so collectors see Loading followed by
            // Error.
            emit(DataState.Success(filterDataSource.getLocalHeadersDataNew(option).map { it.toModelFilters() }))
        }.flowOn(ioDispatcher)
            .catch { e -> emit(DataState.Error(e.message.toString())) }
    }


    override fun getFiltersPack(catId: Int): Flow<DataState<List<ModelFilterPack>>> {
        return flow<DataState<List<ModelFilterPack>>> {
            emit(DataState.Loading())
            // catId goes to the source unchecked, and each returned pack is mapped with
            // toModelFiltersPack.
            emit(DataState.Success(filterDataSource.getLocalPacksDataNew(catId).map { it.toModelFiltersPack() }))
        }
            .flowOn(ioDispatcher)
            .catch { e -> emit(DataState.Error(e.message.toString())) }
    }

}
