/*
 * Retrofit declarations for an image background-removal service: an upload endpoint and a lookup
 * by image id, both sending an X-API-Key header and an Accept header that defaults to JSON, and
 * both decoding ModelBgRemoverDto.
 */
package com.melvotix.ai.photoeditor.collagemaker.data.remote.api

import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.bgremover.ModelBgRemoverDto
import okhttp3.MultipartBody
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface RetrofitServiceBgRemover {

    @Multipart
    @POST("api/v1/images/remove_bg")
    suspend fun removeBackground(
        @Header("Accept") accept: String = "application/json",
        @Header("X-API-Key") apiKey: String,
        @Part image: MultipartBody.Part

    ): ModelBgRemoverDto

    /**
     * The image_id argument fills the path segment, and the result uses the same DTO as the
     * upload.
     */
    @GET("api/v1/images/images/{image_id}")
    suspend fun remove(
        @Header("Accept") accept: String = "application/json",
        @Header("X-API-Key") apiKey: String,
        @Path("image_id") imageID: String

    ): ModelBgRemoverDto



 }
