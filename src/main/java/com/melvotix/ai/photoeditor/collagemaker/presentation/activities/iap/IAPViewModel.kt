/*
 * Turns credit-plan purchases and daily coin claims from CreditUseCase into observable UI state.
 * Each method collects the use-case flow and maps every DataState emission to an update. Purchases
 * feed a StateFlow of CreditPurchasedState, which is replaced as a whole on every update, so
 * loading, data and error never appear together. Claims feed two LiveData streams, one for the
 * successful payload and one for error text.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.activities.iap

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melvotix.ai.photoeditor.collagemaker.core.common.DataState
import com.melvotix.ai.photoeditor.collagemaker.core.utils.LogUtils
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.credits.PlanID
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.credits.coin.ClaimCoin
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.credits.coin.ClaimResponse
import com.melvotix.ai.photoeditor.collagemaker.domain.usecase.bgremover.creditUseCase.CreditUseCase
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.bg_remover.state.CreditPackageState
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.bg_remover.state.CreditPurchasedState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

@HiltViewModel
class IAPViewModel @Inject constructor(private val useCase: CreditUseCase) : ViewModel() {

    /**
     * Starts as a default CreditPackageState, and no method in this class assigns it afterwards.
     */
    private val _creditPackageState = MutableStateFlow(CreditPackageState())
    val creditPackageState: StateFlow<CreditPackageState> = _creditPackageState


    /**
     * Holds only the inner data of a status 200 claim. It stays unset until such a claim arrives.
     */
    private val _claimResponse = MutableLiveData<ClaimResponse?>()
    val claimResponse: LiveData<ClaimResponse?> get() = _claimResponse

    /**
     * Gets a fixed text for status 201 and for DataState.Error, or the exception message when
     * collection throws.
     */
    private val _claimError = MutableLiveData<String?>()
    val claimError: LiveData<String?> get() = _claimError


    private val _creditPurchasedState = MutableStateFlow(CreditPurchasedState())
    val creditPurchasedState: StateFlow<CreditPurchasedState> = _creditPurchasedState



    /**
     * Collects on Dispatchers.IO. A new call starts another collector that writes to the same
     * state.
     */
    fun purchasePlan(deviceId: String, planId: PlanID) {
        Log.d("InAppData", "purchasePlan: $deviceId,   $planId")
        viewModelScope.launch(Dispatchers.IO) {
            try {
                useCase.purchasePlan(deviceId, planId).collectLatest { state ->
                    when (state) {
                        is DataState.Success -> {
                            Log.d("InAppData", "purchasePlan: ${state.data}")
                            // A success changes state only when the status is 200 and the message
                            // equals one of two exact strings. For example, status 200 with
                            // message "Plan purchased" is ignored. A null inner data is also
                            // ignored, so the previous state, often loading, stays.
                            if (state.data?.statusCode == 200 &&
                                (state.data?.message == "Plan purchased successfully" || state.data?.message == "Active subscription retrieved successfully.")) {
                                if (state.data?.data != null) {
                                    _creditPurchasedState.value =
                                        CreditPurchasedState(data = state.data)
                                }
                            }
                        }

                        is DataState.Error -> {
                            // The text is fixed, and no detail from the DataState is passed on.
                            _creditPurchasedState.value =
                                CreditPurchasedState(errorMsg = "error occurred")
                            LogUtils.printDebugLog("credit, error")
                        }

                        is DataState.Loading -> {
                            _creditPurchasedState.value = CreditPurchasedState(isLoading = true)
                            LogUtils.printDebugLog("credit, loading")
                        }

                    }
                }
            } catch (e: Exception) {
                // Only the stack trace is printed. The state is not updated, so a loading value
                // stays in place.
                e.printStackTrace()
            }
        }
    }


    /**
     * Uses viewModelScope's default dispatcher. The LiveData writes use postValue, which works
     * from any thread.
     */
    fun claimCoin(deviceId: String, claimCoin: ClaimCoin) {
        viewModelScope.launch {
            try {
                useCase.claimCoin(deviceId, claimCoin).collectLatest { state ->
                    when (state) {
                        is DataState.Success -> {
                            // Only statuses 200 and 201 are handled. A 200 with non-null data
                            // posts the payload, and a 201 posts the already-claimed text. Any
                            // other status, for example 400, posts nothing.
                            if ((state.data?.statusCode == 200 || state.data?.statusCode == 201)) {
                                if (state.data?.statusCode == 200) {
                                    if (state.data?.data != null) {
                                        _claimResponse.postValue(state.data?.data)
                                    }
                                } else {
                                    _claimError.postValue("Daily reward already claimed today")
                                    Log.d("xxxx", "already : ${state?.data?.message}")
                                }
                            }
                        }

                        is DataState.Error -> {
                            _claimError.postValue("Daily reward already claimed today")
                            Log.d("xxxx", "error : ${state?.data?.message}")
                        }

                        is DataState.Loading -> {}
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // When the message is null, toString() yields the text "null", and that is what
                // gets posted.
                _claimError.postValue(e.message.toString())
            }
        }
    }


}
