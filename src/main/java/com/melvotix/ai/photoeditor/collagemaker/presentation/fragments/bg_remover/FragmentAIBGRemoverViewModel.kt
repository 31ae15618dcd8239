/*
 * Runs a two-step background removal. removeBackground submits the image, and when the result
 * carries an imageID it calls remove, which polls for the finished image. Both steps publish to
 * removerState, which the UI observes. Each update replaces the whole BGRemoverState, so loading,
 * error and image values never mix. Each call launches its own coroutine in viewModelScope.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.bg_remover

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melvotix.ai.photoeditor.collagemaker.core.common.DataState
import com.melvotix.ai.photoeditor.collagemaker.core.utils.LogUtils
import com.melvotix.ai.photoeditor.collagemaker.domain.usecase.bgremover.BgRemoverUseCase
import com.melvotix.ai.photoeditor.collagemaker.domain.usecase.bgremover.creditUseCase.CreditUseCase
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.bg_remover.state.BGRemoverState
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.bg_remover.state.CreditCurrentState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class FragmentAIBGRemoverViewModel @Inject constructor(
    private val useCase: BgRemoverUseCase,
    private val creditUseCase: CreditUseCase
) : ViewModel() {

    /**
     * Holds the only writable copy; outside code reads it through removerState.
     */
    private val _removerState = MutableStateFlow(BGRemoverState())
    val removerState: StateFlow<BGRemoverState> = _removerState

    private val _creditCurrentState = MutableStateFlow(CreditCurrentState())
    val creditCurrentState: StateFlow<CreditCurrentState> = _creditCurrentState

    fun remove(imageID: String, path: String) {
        viewModelScope.launch {
            val maxRetries = 5
            var retryCount = 0
            var success = false

            // Polls the remote result until it is ready, fails, or the retries run out
            while (retryCount < maxRetries && !success) {
                // Each pass collects the use case's flow again. Here success means "finished", so
                // it ends the loop on an error as well as on an image.
                try {
                    useCase.remove(imageID, path)
                        .collectLatest { state ->
                            when (state) {
                                is DataState.Error -> {
                                    _removerState.value =
                                        BGRemoverState(errorMsg = "Error occurred")
                                    // A reported error is final and is not retried.
                                    success = true
                                }

                                is DataState.Loading -> _removerState.value =
                                    BGRemoverState(isLoading = true)

                                is DataState.Success -> {
                                    // A "still processing" reply uses up one attempt and waits 3
                                    // seconds inside the collector before the loop asks again.
                                    if (state.data?.detail == "Image is processing") {
                                        retryCount++
                                        delay(3000)
                                    } else {
                                        // A null or empty imageUrl counts as not ready yet, the
                                        // same as a processing reply.
                                        if ((state.data?.imageUrl?.length ?: 0) > 0) {
                                            LogUtils.printDebugLog("from remote")
                                            _removerState.value =
                                                BGRemoverState(img = state.data)
                                            success = true
                                        } else {
                                            retryCount++
                                            delay(3000)
                                        }
                                    }
                                }
                            }
                        }
                } catch (e: Exception) {
                    // A thrown exception also uses up one attempt and waits 3 seconds, so failures
                    // and slow processing share the same limit of five.
                    e.printStackTrace()
                    retryCount++
                    delay(3000)
                }
            }
            // Reached after five attempts with no final answer. For example, five processing
            // replies mean about 15 seconds of waiting, then an error state is shown.
            if (!success) {
                _removerState.value =
                    BGRemoverState(errorMsg = "Error occurred")
            }
        }
    }

    /**
     * Only the error case writes removerState here. Loading is just logged, and the loading state
     * comes later from remove.
     */
    fun removeBackground(image: String, path: String) {
        viewModelScope.launch {
            try {
                useCase.removeBackground(image, path).collectLatest { state ->
                    when (state) {
                        is DataState.Error -> {
                            LogUtils.printDebugLog("xxxy, first error")
                            _removerState.value =
                                BGRemoverState(errorMsg = "Error occurred")
                        }
                        is DataState.Loading -> LogUtils.printDebugLog("xxxy, first loading")
                        is DataState.Success -> {
                            LogUtils.printDebugLog("xxxy, first succ")
                            // Polling starts in a separate coroutine. If imageID is null, nothing
                            // more happens and the state stays as it was.
                            state.data?.imageID?.let { remove(it, path) }
                        }
                    }
                }
            }catch (e:Exception){
                // Exceptions are only printed here, and removerState keeps its previous value.
                e.printStackTrace()
            }
        }
    }
}
