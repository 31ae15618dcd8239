package com.melvotix.ai.photoeditor.collagemaker.data.local.dto.filters

import com.google.gson.annotations.SerializedName
import com.melvotix.ai.photoeditor.collagemaker.domain.model.filters.ModelFilterPack
import com.melvotix.ai.photoeditor.collagemaker.domain.model.filters.ModelFilters

/** One filter category of assets filters/offline_filters_json/FilterHeader.json. */
data class FilterHeaderDto(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String
)

/**
 * One filter of assets filters/offline_filters_json/FilterPacks.json: its category, the image
 * filter rule applied to the photo, and an optional default intensity.
 */
data class FilterPackDto(
    @SerializedName("id") val id: Int,
    @SerializedName("cat_id") val catId: Int,
    @SerializedName("rule") val rule: String,
    @SerializedName("intensity") val intensity: Double? = null
)

fun FilterHeaderDto.toModelFilters(): ModelFilters = ModelFilters(id = id, title = title)

fun FilterPackDto.toModelFiltersPack(): ModelFilterPack =
    ModelFilterPack(id = id, rule = rule, intensity = intensity)
