/*
 * Holds the credit-package request as its data, an error message and a loading flag.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.bg_remover.state

import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.credits.CreditPackage
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.credits.ModelCreditStatus

/**
 * The data is a list of packages inside the credit status wrapper.
 */
data class CreditPackageState(
    val data:ModelCreditStatus<List<CreditPackage>>?=null ,
    val errorMsg:String ?=null,
    val isLoading:Boolean =false
)
