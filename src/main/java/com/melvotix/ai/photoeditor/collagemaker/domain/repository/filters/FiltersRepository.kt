package com.melvotix.ai.photoeditor.collagemaker.domain.repository.filters

import com.melvotix.ai.photoeditor.collagemaker.core.common.DataState
import com.melvotix.ai.photoeditor.collagemaker.domain.model.filters.ModelFilterPack
import com.melvotix.ai.photoeditor.collagemaker.domain.model.filters.ModelFilters
import kotlinx.coroutines.flow.Flow

/**
 * The editor's photo filters: categories (headers) and the filters of one category (packs).
 */
interface FiltersRepository {
    fun getFiltersHeaders(option: String): Flow<DataState<List<ModelFilters>>>

    fun getFiltersPack(catId: Int): Flow<DataState<List<ModelFilterPack>>>
}
