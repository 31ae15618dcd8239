package com.melvotix.ai.photoeditor.collagemaker.data.remote.api

import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.aiphotos.ModelInputAiPhotosDto
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.aiphotos.ModelOutPutAiPhotosDto
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * The AI photos server: runs the photo workflow on the user's photos and answers with the job
 * status and the result images.
 */
interface RetrofitServiceInterfaceAIPhotos {

    @Headers("Content-Type: application/json")
    @POST("runsync")
    suspend fun getAiPhotos(@Body modelInputAiPhotosDto: ModelInputAiPhotosDto): ModelOutPutAiPhotosDto
}
