/*
 * Declares the credit server's calls. Each returns a Flow of DataState around a ModelCreditStatus
 * envelope, and the payload type differs per call. Eight of the eleven calls are keyed by
 * deviceId; the three video calls (videoGenerationRequest, checkQueuedVideoRequest,
 * fetchVideoList) take no device id. CreditUseCase forwards every one of them unchanged, so a
 * signature change here must be mirrored there.
 */
package com.melvotix.ai.photoeditor.collagemaker.domain.repository.aiphotos

import com.melvotix.ai.photoeditor.collagemaker.core.common.DataState
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.credits.DeductCredit
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.credits.ImageToVideo
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.credits.ImageToVideoResponse
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.credits.ModelCreditStatus
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.credits.ModelDevice
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.credits.PlanID
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.credits.PlanType
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.credits.PurchasePlan
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.credits.SubscriptionResponse
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.credits.VideoQueued
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.credits.coin.ClaimCoin
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.credits.coin.ClaimResponse
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.credits.coin.CoinBalance
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.credits.coin.CoinDeductResponse
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.credits.coin.DeductCoin
import com.melvotix.ai.photoeditor.collagemaker.di.Plans
import kotlinx.coroutines.flow.Flow
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * The credit/plan/coin server (and its image-to-video jobs). Every call is a cold Flow: Loading,
 * then Success with the whole response, or Error with the failure message.
 */
interface CreditRepository {

    /**
     * Registers the given device id; the payload is a ModelDevice.
     */
    fun registerDevice(deviceId: String): Flow<DataState<ModelCreditStatus<ModelDevice>>>

    fun getPlanList(deviceId: String): Flow<DataState<ModelCreditStatus<Plans>>>

    /**
     * Buys the plan named by planId for the device; the payload is a PurchasePlan.
     */
    fun purchasePlan(deviceId: String, planId: PlanID): Flow<DataState<ModelCreditStatus<PurchasePlan>>>

    fun getSubscriptions(deviceId: String): Flow<DataState<ModelCreditStatus<SubscriptionResponse>>>

    /**
     * Deducts credit for the given plan type; the payload is a DeductCredit.
     */
    fun deductCredit(deviceId: String, planType: PlanType): Flow<DataState<ModelCreditStatus<DeductCredit>>>

    /**
     * Sends up to two image parts with a template id. All three are nullable, so a caller may
     * leave any of them out. The payload is an ImageToVideo.
     */
    fun videoGenerationRequest(
        image_1: MultipartBody.Part?,
        image_2: MultipartBody.Part?,
        template_id: RequestBody?
    ): Flow<DataState<ModelCreditStatus<ImageToVideo>>>

    fun checkQueuedVideoRequest(id: String?): Flow<DataState<ModelCreditStatus<VideoQueued>>>

    /**
     * Lists generated videos as ImageToVideoResponse items; it takes no argument at all.
     */
    fun fetchVideoList(): Flow<DataState<ModelCreditStatus<List<ImageToVideoResponse>>>>

    fun getCoinBalance(deviceId: String): Flow<DataState<ModelCreditStatus<CoinBalance>>>

    /**
     * Both coin calls take a request object besides the device id: ClaimCoin here, DeductCoin
     * below.
     */
    fun claimCoin(deviceId: String, claimCoin: ClaimCoin): Flow<DataState<ModelCreditStatus<ClaimResponse>>>

    fun deductCoin(deviceId: String, deductCoin: DeductCoin): Flow<DataState<ModelCreditStatus<CoinDeductResponse>>>
}
