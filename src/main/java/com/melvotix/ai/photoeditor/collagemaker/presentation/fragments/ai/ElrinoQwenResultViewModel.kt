/*
 * Asks the credit use case to deduct a credit for a device and plan, and watches the Flow of
 * DataState it returns. A success with status 200 and the exact consumed message sets
 * FragmentBGRemoverHome.checkCredits to true. Errors start another deduction, limited by a counter
 * kept on the ViewModel. The work runs on the IO dispatcher inside viewModelScope, so clearing the
 * ViewModel cancels it.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melvotix.ai.photoeditor.collagemaker.core.common.DataState
import com.melvotix.ai.photoeditor.collagemaker.core.utils.LogUtils
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.credits.PlanType
import com.melvotix.ai.photoeditor.collagemaker.domain.usecase.bgremover.creditUseCase.CreditUseCase
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.bg_remover.FragmentBGRemoverHome
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class ElrinoQwenResultViewModel  @Inject constructor(
    private val useCase: CreditUseCase
) : ViewModel() {

    /**
     * This counts errors across all deductCredit calls on this instance. It is only incremented,
     * and nothing shown here resets it.
     */
    var count = 0
    /**
     * The call returns right away. The outcome is reported only through checkCredits and the logs,
     * never to the caller.
     */
    fun deductCredit(deviceId: String, planType: PlanType) {
        viewModelScope.launch(
            Dispatchers.IO
        ) {
            try {
                // collectLatest cancels the handling of an earlier emission when a newer one
                // arrives.
                useCase.deductCredit(deviceId, planType).collectLatest {
                    when (it) {
                        is DataState.Success -> {
                            it.data?.let { response ->
                                if (response.statusCode != null && response.statusCode == 200) {
                                    // The text is compared with DataState.msg, not with the
                                    // response body, and it must match exactly, including the
                                    // final period.
                                    if (it.msg == "Credits have been consumed from your plan.") {
                                        response.data?.let { creditStatus ->
                                            FragmentBGRemoverHome.checkCredits.value  = true
                                            Log.d("xxxtt", creditStatus.toString())
                                        }
                                    }
                                }
                            }
                        }

                        is DataState.Error -> {
                            // retry a limited number of times
                            count+=1
                            // Example: the first error sets count to 1 and retries, the second
                            // sets it to 2 and retries, and the third sets it to 3 and stops. Each
                            // retry launches a new coroutine while this collection keeps running.
                            if (count <= 2){
                                deductCredit(deviceId,planType)
                            }
                            LogUtils.printDebugLog("credit, error")
                        }

                        is DataState.Loading -> {
                            LogUtils.printDebugLog("credit, loading")
                        }
                    }

                }

            } catch (e: Exception) {
                // An exception thrown from the flow is printed and does not trigger a retry.
                e.printStackTrace()
            }
        }
    }

}
