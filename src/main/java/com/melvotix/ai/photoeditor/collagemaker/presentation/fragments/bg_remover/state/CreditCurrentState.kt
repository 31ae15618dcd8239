/*
 * Holds the device credit-status request as its data, an error message and a loading flag.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.bg_remover.state

import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.credits.ModelCreditStatus
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.credits.ModelDevice

/**
 * The defaults give an idle state with nothing loaded and no error.
 */
data class CreditCurrentState(
    val data:ModelCreditStatus<ModelDevice>? = null ,
    val errorMsg:String ? = null ,
    val isLoading:Boolean = false
)
