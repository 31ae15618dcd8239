/*
 * Fetches a device's coin balance and deducts coins through CreditUseCase, each call launching its
 * own coroutine on Dispatchers.IO in viewModelScope. getCoinBal collects the use case's flow of
 * DataState values and posts a successful balance to coinBalance for observers. deductCoin
 * collects the same way but only logs the response. Error and Loading states are only logged, and
 * exceptions during collection are caught and printed. The methods share no state, so they can be
 * called in any order.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments

import android.app.Application
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.melvotix.ai.photoeditor.collagemaker.core.common.DataState
import com.melvotix.ai.photoeditor.collagemaker.core.utils.LogUtils
import com.melvotix.ai.photoeditor.collagemaker.data.local.datasource.db.FramesDao
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.credits.ModelCreditStatus
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.credits.coin.CoinBalance
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.credits.coin.CoinDeductResponse
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.credits.coin.DeductCoin
import com.melvotix.ai.photoeditor.collagemaker.domain.usecase.bgremover.creditUseCase.CreditUseCase

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

@HiltViewModel
class ElrinoPromptViewModel @Inject constructor(
    val framesDao: FramesDao,
    private val ioDispatcher: CoroutineDispatcher,
    val application: Application,
    private val useCase: CreditUseCase
) :
    ViewModel() {

    /**
     * Written only from a background coroutine, hence postValue rather than setValue; it stays
     * empty until the first successful balance arrives.
     */
    private val _coinBalance = MutableLiveData<CoinBalance>()
    val coinBalance: LiveData<CoinBalance> get() = _coinBalance

    fun getCoinBal(deviceId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // collectLatest cancels handling of an earlier emission if a newer DataState
                // arrives before that handling finishes.
                useCase.getCoinBalance(deviceId).collectLatest { dataState ->
                    when (dataState) {
                        is DataState.Success<ModelCreditStatus<CoinBalance>> -> {
                            // Only status 200 or 201 counts as success; a 404 or a null response
                            // posts nothing, so observers keep the previous balance.
                            if (dataState.data?.statusCode == 200 || dataState.data?.statusCode == 201) {
                                // A null payload inside a 200 response also posts nothing.
                                dataState.data?.data?.let {

                                    _coinBalance.postValue(it)
                                }
                            } else {
                                // Returns only from this emission's lambda, so later emissions are
                                // still handled.
                                return@collectLatest
                            }

                        }

                        is DataState.Error -> {
                            LogUtils.printDebugLog("credit, error")
                        }

                        is DataState.Loading -> {
                            LogUtils.printDebugLog("credit, loading")
                        }
                    }
                }
            } catch (e: Exception) {
                // Exceptions from the use case or flow stop here; observers of coinBalance see no
                // error.
                e.printStackTrace()
            }
        }
    }

    /**
     * The deduction result is not exposed, and coinBalance changes only through getCoinBal.
     */
    fun deductCoin(deviceId: String, deduct: DeductCoin) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                useCase.deductCoin(deviceId, deduct).collectLatest { dataState ->
                    when (dataState) {
                        is DataState.Success<ModelCreditStatus<CoinDeductResponse>> -> {
                            // Uses the same 200/201 rule as getCoinBal, but a success is only
                            // logged.
                            if (dataState.data?.statusCode == 200 || dataState.data?.statusCode == 201) {
                                dataState.data?.data?.let {
                                    Log.d("xxxtt", it.toString())
                                }
                            } else {
                                return@collectLatest
                            }

                        }

                        is DataState.Error -> {
                            LogUtils.printDebugLog("credit, error")
                        }

                        is DataState.Loading -> {
                            LogUtils.printDebugLog("credit, loading")
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
