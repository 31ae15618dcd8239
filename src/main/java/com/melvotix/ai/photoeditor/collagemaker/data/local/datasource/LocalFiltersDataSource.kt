package com.melvotix.ai.photoeditor.collagemaker.data.local.datasource

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melvotix.ai.photoeditor.collagemaker.core.common.Constants
import com.melvotix.ai.photoeditor.collagemaker.data.local.dto.filters.FilterHeaderDto
import com.melvotix.ai.photoeditor.collagemaker.data.local.dto.filters.FilterPackDto
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Reads the editor's filters from the bundled JSON assets. The filters ship with the app, so
 * every option reads the same offline lists.
 */
class LocalFiltersDataSource @Inject constructor(
    @ApplicationContext private val context: Context
) {

    fun getLocalHeadersDataNew(option: String): List<FilterHeaderDto> =
        readList(Constants.ASSETS_PATH_FILTER_HEADER, object : TypeToken<List<FilterHeaderDto>>() {})

    /** The filters of category catId, in file order. */
    fun getLocalPacksDataNew(catId: Int): List<FilterPackDto> =
        readList(Constants.ASSETS_PATH_FILTER_PACK, object : TypeToken<List<FilterPackDto>>() {})
            .filter { it.catId == catId }

    private fun <T> readList(path: String, type: TypeToken<List<T>>): List<T> {
        val json = context.assets.open(path).bufferedReader().use { it.readText() }
        return Gson().fromJson(json, type.type) ?: emptyList()
    }
}
