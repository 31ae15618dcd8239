package com.melvotix.ai.photoeditor.collagemaker.core.utils

import org.json.JSONObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

private val JSON = "application/json; charset=utf-8".toMediaType()

/**
 * Body of a list request of the Xilli server: which list ("Top", "Template", "Stickers", ...) and
 * how many entries at most.
 */
fun getApiRequestBodyHeader(option: String, limit: String): RequestBody {
    val body = JSONObject()
        .put("option", option)
        .put("limit", limit)
    return body.toString().toRequestBody(JSON)
}

/**
 * Body of a pack request of the Xilli server: the packs of one category.
 */
fun getApiRequestBodyPack(catId: Int): RequestBody {
    val body = JSONObject()
        .put("cat_id", catId)
    return body.toString().toRequestBody(JSON)
}
