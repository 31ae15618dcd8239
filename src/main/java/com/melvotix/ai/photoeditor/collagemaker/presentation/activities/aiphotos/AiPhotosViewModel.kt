/*
 * Holds the state of an AI photo request for the UI. getAiPhotosDto builds the request, and
 * getAiPhotos collects each DataState emission into a StateFlow that observers read through
 * aiPhotosState.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.activities.aiphotos

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melvotix.ai.photoeditor.collagemaker.core.common.DataState
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.aiphotos.Input
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.aiphotos.ModelImage
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.aiphotos.ModelInputAiPhotosDto
import com.melvotix.ai.photoeditor.collagemaker.domain.repository.aiphotos.AiPhotosRepository
import com.melvotix.ai.photoeditor.collagemaker.domain.usecase.aiphotos.AiPhotosUseCases
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.aiphotos.state.AiPhotosState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The repository interface is implemented by delegating to a new AiPhotosUseCases built around the
 * injected instance.
 */
@HiltViewModel
class AiPhotosViewModel @Inject constructor(private val useCase: AiPhotosUseCases) : ViewModel(),
    AiPhotosRepository by AiPhotosUseCases(useCase) {
    /**
     * Only this class writes the state; outside code gets the read-only view below.
     */
    private val _aiPhotosState = MutableStateFlow(AiPhotosState())
    val aiPhotosState: StateFlow<AiPhotosState>
        get() = _aiPhotosState

    fun getAiPhotos(modelInputAiPhotosDto: ModelInputAiPhotosDto) {
        // The catch only covers exceptions thrown while building and launching the flow. Errors
        // during collection happen later in viewModelScope and are not caught here.
        try {
            // Each call starts another collector tied to the ViewModel's lifetime, and a later
            // call does not cancel an earlier one.
            getAiPhotosFromApi(modelInputAiPhotosDto)
                .onEach {
                    // Each emission starts from a fresh AiPhotosState. So Success after Loading
                    // resets isLoading and errorMsg to their defaults.
                    when (it) {
                        is DataState.Error -> {
                            _aiPhotosState.value = AiPhotosState().copy(errorMsg = it.msg)
                        }

                        is DataState.Loading -> {
                            _aiPhotosState.value = AiPhotosState().copy(isLoading = true)
                        }

                        is DataState.Success -> {
                            _aiPhotosState.value = AiPhotosState().copy(aiPhotos = it.data)
                        }
                    }
                }.launchIn(viewModelScope)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Wraps the model id and the user photos in a request for one sample, with base64 encoding for
     * both results and user photos.
     */
    fun getAiPhotosDto(modelId: String, userPhotos: List<ModelImage>): ModelInputAiPhotosDto {
        return ModelInputAiPhotosDto(
            Input(
                modelId = modelId,
                samples = 1,
                resultEncodingFormat = "base64",
                userEncodingFormat = "base64",
                fetchWorkflow = 0,
                modelImgLocation = "file",
                userPhotos = userPhotos
            )
        )
    }
}
