/*
 * Forwards filter lookups to FiltersRepository through two invoke overloads, so a caller writes
 * filterUseCases(option) or filterUseCases(catId).
 */
package com.melvotix.ai.photoeditor.collagemaker.domain.usecase.filters

import com.melvotix.ai.photoeditor.collagemaker.core.common.DataState
import com.melvotix.ai.photoeditor.collagemaker.domain.model.filters.ModelFilterPack
import com.melvotix.ai.photoeditor.collagemaker.domain.model.filters.ModelFilters
import com.melvotix.ai.photoeditor.collagemaker.domain.repository.filters.FiltersRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * invoke(option) gives the filter categories, invoke(catId) the filters of one category.
 */
class FilterUseCases @Inject constructor(
    private val repository: FiltersRepository
) {

    /**
     * A String argument selects this overload and returns the category headers.
     */
    operator fun invoke(option: String): Flow<DataState<List<ModelFilters>>> =
        repository.getFiltersHeaders(option)

    /**
     * An Int argument selects this one: filterUseCases(5) returns the filters of category 5. An id
     * held as a String would pick the header overload instead.
     */
    operator fun invoke(catId: Int): Flow<DataState<List<ModelFilterPack>>> =
        repository.getFiltersPack(catId)
}
