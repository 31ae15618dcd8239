/*
 * Turns two use-case flows into screen state: a header list fetched by a string option, and a pack
 * list fetched by a category id. Each Error, Loading or Success emission is mapped onto a fresh
 * state object and pushed into a StateFlow that the screen observes. Collection runs in
 * viewModelScope, so it stops when the ViewModel is cleared. Pack requests cancel the previous
 * pack collection; header requests do not.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.filters

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melvotix.ai.photoeditor.collagemaker.core.common.DataState
import com.melvotix.ai.photoeditor.collagemaker.data.local.datasource.db.FramesDao
import com.melvotix.ai.photoeditor.collagemaker.domain.usecase.filters.FilterUseCases
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.filters.state.FilterHeaderState
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.filters.state.FilterPackState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class ViewModelFilters @Inject constructor(
    val framesDao: FramesDao,
    private val useCase: FilterUseCases
) : ViewModel() {

    /**
     * Each emission writes a new default state with only one field set, so a Loading emission
     * clears any earlier headers or error.
     */
    private val _filterHeaderState = MutableStateFlow(FilterHeaderState())
    val filterHeaderState: StateFlow<FilterHeaderState> = _filterHeaderState


    private val _filterPackState = MutableStateFlow(FilterPackState())
    val filterPackState: StateFlow<FilterPackState> = _filterPackState

    /**
     * Holds the running pack collection so that a new category request can stop the old one.
     */
    private var filterPackJob: Job? = null

    fun getFilterHeaders(option: String) {
        try {
            // The String argument selects the header overload of the use case's invoke.
            useCase.invoke(option).onEach {
                when (it) {
                    is DataState.Error -> {
                        _filterHeaderState.value = FilterHeaderState().copy(
                            errorMsg = it.msg
                        )
                    }

                    is DataState.Loading -> {
                        _filterHeaderState.value = FilterHeaderState().copy(
                            isLoading = true
                        )
                    }

                    is DataState.Success -> {
                        _filterHeaderState.value = FilterHeaderState().copy(
                            filterHeader = it.data
                        )
                    }
                }
            }.launchIn(viewModelScope)
        } catch (e: Exception) {
            // This catches only exceptions thrown while the flow is built and launched; failures
            // during collection surface in viewModelScope, not here.
            e.printStackTrace()
        }
    }

    fun getFilterPacks(catId: Int) {
        try {
            // Cancelling first means a slow response for an earlier catId cannot overwrite the
            // packs for the newly chosen one.
            filterPackJob?.cancel()
            filterPackJob = useCase.invoke(catId).onEach {
                when (it) {
                    is DataState.Error -> {
                        _filterPackState.value = FilterPackState().copy(
                            errorMsg = it.msg
                        )
                    }

                    is DataState.Loading -> {
                        _filterPackState.value = FilterPackState().copy(
                            isLoading = true
                        )
                    }

                    is DataState.Success -> {
                        // Success sets only filterPack; isLoading and errorMsg keep
                        // FilterPackState's defaults.
                        _filterPackState.value = FilterPackState().copy(
                            filterPack = it.data
                        )
                    }
                }
            }.launchIn(viewModelScope)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
