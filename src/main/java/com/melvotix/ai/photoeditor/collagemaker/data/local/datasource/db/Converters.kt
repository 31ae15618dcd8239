package com.melvotix.ai.photoeditor.collagemaker.data.local.datasource.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFramePack

/**
 * Stores a category's pack list as one JSON text column. A NULL column reads back as an empty
 * list.
 */
object Converters {

    private val gson = Gson()

    @TypeConverter
    @JvmStatic
    fun fromArrayList(list: ArrayList<ModelFramePack>?): String? {
        return list?.let { gson.toJson(it) }
    }

    @TypeConverter
    @JvmStatic
    fun fromString(value: String?): ArrayList<ModelFramePack> {
        if (value == null) return arrayListOf()
        val type = object : TypeToken<ArrayList<ModelFramePack>>() {}.type
        return gson.fromJson<ArrayList<ModelFramePack>>(value, type) ?: arrayListOf()
    }
}
