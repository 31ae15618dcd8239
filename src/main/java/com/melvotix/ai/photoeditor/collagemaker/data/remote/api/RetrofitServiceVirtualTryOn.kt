package com.melvotix.ai.photoeditor.collagemaker.data.remote.api

import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.virtual_try_on.ModelTryOnSingleResponse
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.virtual_try_on.ModelTryOnStatus
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.virtual_try_on.ModelTryOnTaskRequest
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.virtual_try_on.ModelTryOnTaskResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The virtual try-on server: a task puts the cloth image on the human image, and the task is then
 * asked for its result. key is the whole Authorization header value.
 */
interface RetrofitServiceVirtualTryOn {

    @Headers("Content-Type: application/json")
    @POST("v1/images/kolors-virtual-try-on")
    suspend fun createTask(
        @Header("Authorization") key: String,
        @Body taskRequest: ModelTryOnTaskRequest
    ): ModelTryOnStatus<ModelTryOnTaskResponse>

    @GET("v1/images/kolors-virtual-try-on/{task_id}")
    suspend fun createImageSingle(
        @Header("Authorization") key: String,
        @Path("task_id") taskId: String
    ): ModelTryOnStatus<ModelTryOnSingleResponse>
}
