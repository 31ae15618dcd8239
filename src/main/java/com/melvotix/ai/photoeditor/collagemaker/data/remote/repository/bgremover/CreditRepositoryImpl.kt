/*
 * Wraps each credit, plan, coin and image-to-video call of RetrofitServiceCredit in a cold Flow of
 * DataState for callers to collect. Every method follows one pattern: emit Loading, await the
 * suspending api call, then emit Success carrying the whole ModelCreditStatus response.
 * flowOn(ioDispatcher) runs that block and its network call on the injected dispatcher. The catch
 * placed after it turns any thrown exception into a single Error holding the message text. The
 * methods share no state, so the code itself imposes no order between calls.
 */
package com.melvotix.ai.photoeditor.collagemaker.data.remote.repository.bgremover

import android.util.Log
import com.melvotix.ai.photoeditor.collagemaker.core.common.DataState
import com.melvotix.ai.photoeditor.collagemaker.data.remote.api.RetrofitServiceCredit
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
import com.melvotix.ai.photoeditor.collagemaker.domain.repository.aiphotos.CreditRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Holds only the api client and the dispatcher, both injected through the constructor and never
 * reassigned.
 */
class CreditRepositoryImpl(
    private val api: RetrofitServiceCredit,
    private val ioDispatcher: CoroutineDispatcher
) : CreditRepository  {
    /**
     * Because catch sits downstream of flowOn, it handles exceptions from this block and the api
     * call but not ones thrown by the collector. A failed call therefore yields Loading then
     * Error, and never Success.
     */
    override fun registerDevice(deviceId: String): Flow<DataState<ModelCreditStatus<ModelDevice>>> = flow  {
        emit(DataState.Loading())
        val response = api.register(deviceId)
        emit(DataState.Success(response))
        // Reached only when the call returned without throwing. A null message is logged as the
        // text null, since toString is called on the nullable value.
        Log.e("xxxn rr", response.message.toString())
    }.flowOn(ioDispatcher).catch {
        // it.message may be null, in which case the Error carries the string null rather than an
        // empty message.
        emit(DataState.Error(it.message.toString()))
    }

    /**
     * Like registerDevice, logs the response message only after Success has been emitted.
     */
    override fun getPlanList(deviceId: String): Flow<DataState<ModelCreditStatus<Plans>>> = flow {
        emit(DataState.Loading())
        val response = api.getPlanList(deviceId)
        emit(DataState.Success(response))
        Log.e("xxxn rr", response.message.toString())
    }.flowOn(ioDispatcher).catch {
        emit(DataState.Error(it.message.toString()))
    }

    /**
     * The flow is cold: no request is sent until it is collected, and each new collection sends
     * the purchase request again.
     */
    override fun purchasePlan(
        deviceId: String,
        planId: PlanID
    ): Flow<DataState<ModelCreditStatus<PurchasePlan>>> = flow {
        emit(DataState.Loading())
        val response = api.purchasePlan(deviceId, planId)
        emit(DataState.Success(response))
    }.flowOn(ioDispatcher).catch {
        emit(DataState.Error(it.message.toString()))
    }

    /**
     * Each collection fetches the subscriptions afresh; no result is cached between collections.
     */
    override fun getSubscriptions(deviceId: String): Flow<DataState<ModelCreditStatus<SubscriptionResponse>>> = flow {
        emit(DataState.Loading())
        val response = api.getSubscriptions(deviceId)
        emit(DataState.Success(response))
    }.flowOn(ioDispatcher).catch {
        emit(DataState.Error(it.message.toString()))
    }

    /**
     * Each collection sends a new deduction request, so collecting the same flow twice deducts
     * twice.
     */
    override fun deductCredit(
        deviceId: String,
        planType: PlanType
    ): Flow<DataState<ModelCreditStatus<DeductCredit>>> = flow {
        emit(DataState.Loading())
        val response = api.deductCredit(deviceId, planType)
        emit(DataState.Success(response))
    }.flowOn(ioDispatcher).catch {
        emit(DataState.Error(it.message.toString()))
        // Unlike registerDevice and getPlanList, which log the message after a success, this
        // method logs only on failure, after Error has been emitted.
        Log.e("xxxn rr", it.message.toString())
    }

    /**
     * Null image parts and a null template_id are passed to the api unchanged; this method adds no
     * check of its own.
     */
    override fun videoGenerationRequest(
        image_1 : MultipartBody.Part?,
        image_2 : MultipartBody.Part?,
        template_id : RequestBody?
    ): Flow<DataState<ModelCreditStatus<ImageToVideo>>> = flow {
        emit(DataState.Loading())
        val response = api.videoGenerationRequest(image_1, image_2, template_id)
        emit(DataState.Success(response))
    }.flowOn(ioDispatcher).catch {
        emit(DataState.Error(it.message.toString()))
    }

    /**
     * Gives one status snapshot per collection. Checking again means collecting the flow anew,
     * which repeats the Loading emission.
     */
    override fun checkQueuedVideoRequest(
        id: String?
    ): Flow<DataState<ModelCreditStatus<VideoQueued>>> = flow {
        emit(DataState.Loading())
        val response = api.checkQueuedVideoRequest(id)
        emit(DataState.Success(response))
    }.flowOn(ioDispatcher).catch {
        emit(DataState.Error(it.message.toString()))
    }

    /**
     * Unlike the other calls, this one takes no device id and passes no arguments to the api.
     */
    override fun fetchVideoList(): Flow<DataState<ModelCreditStatus<List<ImageToVideoResponse>>>> = flow {
        emit(DataState.Loading())
        val response = api.fetchVideoList()
        emit(DataState.Success(response))
    }.flowOn(ioDispatcher).catch {
        emit(DataState.Error(it.message.toString()))
    }

    override fun getCoinBalance(
        deviceId: String
    ): Flow<DataState<ModelCreditStatus<CoinBalance>>> = flow {
        emit(DataState.Loading())
        val response = api.getCoinBalance(deviceId)
        emit(DataState.Success(response))
    }.flowOn(ioDispatcher).catch {
        emit(DataState.Error(it.message.toString()))
    }

    /**
     * The ClaimCoin body is forwarded as given, and every collection sends the claim again.
     */
    override fun claimCoin(
        deviceId: String,
        claimCoin: ClaimCoin
    ): Flow<DataState<ModelCreditStatus<ClaimResponse>>> = flow {
        emit(DataState.Loading())
        val response = api.claimCoin(deviceId, claimCoin)
        emit(DataState.Success(response))
    }.flowOn(ioDispatcher).catch {
        emit(DataState.Error(it.message.toString()))
    }

    /**
     * Like deductCredit, collecting this flow twice sends two deduction requests. A failure
     * arrives only as an Error with the exception message.
     */
    override fun deductCoin(
        deviceId: String,
        deductCoin: DeductCoin
    ): Flow<DataState<ModelCreditStatus<CoinDeductResponse>>> = flow {
        emit(DataState.Loading())
        val response = api.deductCoin(deviceId, deductCoin)
        emit(DataState.Success(response))
    }.flowOn(ioDispatcher).catch {
        emit(DataState.Error(it.message.toString()))
    }


}
