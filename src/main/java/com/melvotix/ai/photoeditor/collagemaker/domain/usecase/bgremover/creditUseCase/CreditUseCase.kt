/*
 * Wraps CreditRepository and forwards all eleven of its calls with the same arguments in the same
 * order, returning the repository's own Flow each time. It keeps no state and adds no checks on
 * device id, plan or coin values, so any validation must happen in the caller or the repository.
 */
package com.melvotix.ai.photoeditor.collagemaker.domain.usecase.bgremover.creditUseCase

import com.melvotix.ai.photoeditor.collagemaker.core.common.DataState
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.credits.DeductCredit
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.credits.ImageToVideo
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.credits.ModelCreditStatus
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.credits.ModelDevice
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.credits.PlanID
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.credits.PlanType
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.credits.PurchasePlan
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.credits.SubscriptionResponse
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.credits.coin.ClaimCoin
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.credits.coin.ClaimResponse
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.credits.coin.CoinBalance
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.credits.coin.CoinDeductResponse
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.credits.coin.DeductCoin
import com.melvotix.ai.photoeditor.collagemaker.di.Plans
import com.melvotix.ai.photoeditor.collagemaker.domain.repository.aiphotos.CreditRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Device registration, plans, subscription credits and coins, through the credit repository.
 */
class CreditUseCase @Inject constructor(
    private val repository: CreditRepository
) {

    /**
     * Every device-keyed call passes deviceId straight through; an empty or unknown id is not
     * checked here.
     */
    fun registerDevice(deviceId: String): Flow<DataState<ModelCreditStatus<ModelDevice>>> {
        return repository.registerDevice(deviceId)
    }

    fun getPlanList(deviceId: String): Flow<DataState<ModelCreditStatus<Plans>>> {
        return repository.getPlanList(deviceId)
    }

    fun purchasePlan(deviceId: String, planId: PlanID): Flow<DataState<ModelCreditStatus<PurchasePlan>>> {
        return repository.purchasePlan(deviceId, planId)
    }

    fun getSubscriptions(deviceId: String): Flow<DataState<ModelCreditStatus<SubscriptionResponse>>> {
        return repository.getSubscriptions(deviceId)
    }

    /**
     * Credits are spent by PlanType here, while coins are spent by a DeductCoin request in
     * deductCoin.
     */
    fun deductCredit(deviceId: String, planType: PlanType): Flow<DataState<ModelCreditStatus<DeductCredit>>> {
        return repository.deductCredit(deviceId, planType)
    }

    fun getCoinBalance(deviceId: String): Flow<DataState<ModelCreditStatus<CoinBalance>>> {
        return repository.getCoinBalance(deviceId)
    }

    fun claimCoin(deviceId: String, claimCoin: ClaimCoin): Flow<DataState<ModelCreditStatus<ClaimResponse>>> {
        return repository.claimCoin(deviceId, claimCoin)
    }

    fun deductCoin(deviceId: String, deductCoin: DeductCoin): Flow<DataState<ModelCreditStatus<CoinDeductResponse>>> {
        return repository.deductCoin(deviceId, deductCoin)
    }

    /**
     * The parameters are renamed from the repository's image_1, image_2 and template_id but passed
     * in the same order, and all three stay nullable.
     */
    fun videoGenerationRequest(
        image1: MultipartBody.Part?,
        image2: MultipartBody.Part?,
        templateId: RequestBody?
    ): Flow<DataState<ModelCreditStatus<ImageToVideo>>> {
        return repository.videoGenerationRequest(image1, image2, templateId)
    }

    /**
     * This and the next method rely on inferred return types, so a change to the repository's
     * return type changes theirs without any edit here. This one yields ImageToVideoResponse
     * items.
     */
    fun fetchVideoList() = repository.fetchVideoList()

    /**
     * Yields a VideoQueued payload; the id may be null.
     */
    fun checkQueuedVideoRequest(id: String?) = repository.checkQueuedVideoRequest(id)
}
