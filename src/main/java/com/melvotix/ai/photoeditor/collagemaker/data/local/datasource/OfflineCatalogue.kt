package com.melvotix.ai.photoeditor.collagemaker.data.local.datasource

import android.content.Context
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melvotix.ai.photoeditor.collagemaker.core.common.Constants
import com.melvotix.ai.photoeditor.collagemaker.core.common.DataStoreManager
import com.melvotix.ai.photoeditor.collagemaker.data.local.datasource.db.Converters
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.frames.ModelFramesHeaderDto
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.frames.ModelFramesPackDto
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.frames.toModelFramesPack
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.stickers.ModelStickerHeaderDto
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.stickers.ModelStickerPackDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * The catalogue bundled in assets (frames/offline_frames_json, stickers/offline_stickers_json).
 * It fills a newly created database, so the template, background and sticker lists show before
 * the asset server has answered, or without it. The server's categories replace the frame rows
 * of the same parent when the catalogue workers run.
 */
class OfflineCatalogue(private val context: Context) : RoomDatabase.Callback() {

    override fun onCreate(db: SupportSQLiteDatabase) {
        val packs = read(Constants.ASSETS_PATH_PACK, object : TypeToken<List<ModelFramesPackDto>>() {}).map { it.toModelFramesPack() }
        read(Constants.ASSETS_PATH_HEADER, object : TypeToken<List<ModelFramesHeaderDto>>() {}).forEach { header ->
            val packList = ArrayList(packs.filter { it.cat_id == header.id })
            db.execSQL(
                "INSERT OR IGNORE INTO ModelHomeCategories (id, title, parent, packList, showSeeAll) VALUES (?, ?, ?, ?, 1)",
                arrayOf(header.id, header.title, header.parent, Converters.fromArrayList(packList))
            )
            packList.forEach {
                db.execSQL("INSERT OR IGNORE INTO MonetizationModel (id, title, tagTitle) VALUES (?, ?, ?)", arrayOf(it.id, it.title, it.tag_title))
            }
        }
        read(Constants.ASSETS_PATH_STICKER_HEADER, object : TypeToken<List<ModelStickerHeaderDto>>() {}).forEach {
            db.execSQL("INSERT OR IGNORE INTO ModelStickerHeader (id, title, tagTitle, actionBar) VALUES (?, ?, ?, ?)", arrayOf(it.id, it.title, it.tagTitle, it.actionBar))
        }
        read(Constants.ASSETS_PATH_STICKER_PACK, object : TypeToken<List<ModelStickerPackDto>>() {}).forEach {
            db.execSQL("INSERT OR IGNORE INTO ModelStickerPack (id, file, catId) VALUES (?, ?, ?)", arrayOf(it.id, it.file, it.catId))
        }
        // The bundled stickers are copied: the sticker panel (and its hair styles) may show them.
        DataStoreManager(context, CoroutineScope(Dispatchers.IO)).writeDataStoreValue(Constants.STICKERS_DATA_STATUS, true)
    }

    private fun <T> read(path: String, type: TypeToken<List<T>>): List<T> =
        Gson().fromJson(context.assets.open(path).bufferedReader().use { it.readText() }, type.type) ?: emptyList()
}
