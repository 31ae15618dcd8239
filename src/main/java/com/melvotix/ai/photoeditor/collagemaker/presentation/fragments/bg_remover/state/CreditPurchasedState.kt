/*
 * Holds a credit purchase request as its plan result, an error message and a loading flag.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.bg_remover.state

import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.credits.ModelCreditStatus
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.credits.PurchasePlan

/**
 * As a data class, copy() can change one field and keep the others.
 */
data class CreditPurchasedState(
    val data: ModelCreditStatus<PurchasePlan>?=null,
    val errorMsg:String?=null,
    val isLoading:Boolean=false
)
