/*
 * Retrofit declarations for a device-keyed credit backend covering device registration, plans and
 * subscriptions, credit and coin accounting, and video generation. Every response is decoded into
 * ModelCreditStatus wrapping an endpoint-specific payload. Most calls identify the caller with a
 * Device-Id header, registration uses X-Device-ID instead, and the three video endpoints send no
 * device header at all.
 */
package com.melvotix.ai.photoeditor.collagemaker.data.remote.api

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
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface RetrofitServiceCredit {


    /**
     * The device id goes in X-Device-ID here, unlike the Device-Id header used by the other
     * device-scoped calls, and no body is sent despite the JSON Content-Type.
     */
    @Headers("Content-Type: application/json")
    @POST("api/register_device/")
    suspend fun register(@Header("X-Device-ID") deviceId: String): ModelCreditStatus<ModelDevice>


    /**
     * The chosen PlanID is sent as the request body alongside the device header.
     */
    @Headers("Content-Type: application/json")
    @POST("api/purchase_plan/")
    suspend fun purchasePlan(
        @Header("Device-Id") deviceId: String, @Body planID: PlanID
    ): ModelCreditStatus<PurchasePlan>


    @GET("api/get_subscription/")
    @Headers("Content-Type: application/json")
    suspend fun getSubscriptions(
        @Header("Device-Id") deviceId: String
    ): ModelCreditStatus<SubscriptionResponse>


    /**
     * Multipart upload with up to two image parts and an optional template_id part; Retrofit
     * leaves out any part whose argument is null, so image_2 and template_id are omitted when not
     * given.
     */
    @Multipart
    @POST("api/pixverse/generation/upload/")
    suspend fun videoGenerationRequest(
        @Part image_1: MultipartBody.Part?,
        @Part image_2: MultipartBody.Part? = null,
        @Part("template_id") template_id: RequestBody? = null
    ): ModelCreditStatus<ImageToVideo>


    /**
     * Polls one submission by its id, which defaults to an empty string when the caller omits it.
     */
    @GET("api/pixverse/generation/{submission_id}/status/")
    suspend fun checkQueuedVideoRequest(
        @Path("submission_id") id: String? = ""
    ): ModelCreditStatus<VideoQueued>

    /**
     * Takes no device header or parameters and returns the whole list inside the status wrapper.
     */
    @GET("api/pixverse/generation/list/")
    suspend fun fetchVideoList(): ModelCreditStatus<List<ImageToVideoResponse>>

    @Headers("Content-Type: application/json")
    @POST("api/plans/consume/")
    suspend fun deductCredit(
        @Header("Device-Id") deviceId: String,
        @Body planType: PlanType
    ): ModelCreditStatus<DeductCredit>


    @GET("api/plansList/")
    @Headers("Content-Type: application/json")
    suspend fun getPlanList(
        @Header("Device-Id") deviceId: String
    ): ModelCreditStatus<Plans>


    /**
     * Posts a ClaimCoin body for the given device and returns a ClaimResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("api/coins/claim/")
    suspend fun claimCoin(
        @Header("Device-Id") deviceId: String,
        @Body claimCoin: ClaimCoin
    ): ModelCreditStatus<ClaimResponse>


    @GET("api/coins/balance/")
    @Headers("Content-Type: application/json")
    suspend fun getCoinBalance(
        @Header("Device-Id") deviceId: String
    ): ModelCreditStatus<CoinBalance>

    /**
     * Posts a DeductCoin body for the given device and returns the resulting CoinDeductResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("api/coins/deduct/")
    suspend fun deductCoin(
        @Header("Device-Id") deviceId: String,
        @Body dedectCoin: DeductCoin
    ): ModelCreditStatus<CoinDeductResponse>


}
