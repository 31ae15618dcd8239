/*
 * Five POST calls for frame and sticker catalogue data. Each takes a ready-built okhttp
 * RequestBody, so the caller chooses the payload and its content type and Retrofit sends it
 * unchanged. Each call returns its whole JSON array at once as a list of remote DTOs, with no
 * paging.
 */
package com.melvotix.ai.photoeditor.collagemaker.data.remote.api

import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.frames.ModelFrameHomeCategoriesDto
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.frames.ModelFramesHeaderDto
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.frames.ModelFramesPackDto
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.stickers.ModelStickerHeaderDto
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.stickers.ModelStickerPackDto
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The Xilli REST server of frames and stickers. Each call posts the request body built by
 * getApiRequestBodyHeader / getApiRequestBodyPack and answers with a JSON array.
 */
interface RetrofitServiceInterfaceXilli {

    /**
     * Because the return type is the bare list rather than a Response, an HTTP error status or an
     * unparsable body surfaces as an exception from the suspend call.
     */
    @POST("frames/headers")
    suspend fun getApiFrameHeadersData(@Body body: RequestBody): List<ModelFramesHeaderDto>

    @POST("frames/packs")
    suspend fun getApiFramePacksData(@Body body: RequestBody): List<ModelFramesPackDto>

    @POST("frames/categories")
    suspend fun getAllFramesData(@Body body: RequestBody): List<ModelFrameHomeCategoriesDto>

    @POST("stickers/headers")
    suspend fun getStickerHeadersData(@Body body: RequestBody): List<ModelStickerHeaderDto>

    @POST("stickers/packs")
    suspend fun getStickerPacksData(@Body body: RequestBody): List<ModelStickerPackDto>
}
