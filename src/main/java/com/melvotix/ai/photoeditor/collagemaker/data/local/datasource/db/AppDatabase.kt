/*
 * Room database of the frame home categories, monetization tags, sticker headers and sticker
 * packs, all reached through one DAO. It is at version 1 with no exported schema. Changing any
 * entity therefore needs a version increase together with a migration or a destructive fallback.
 */
package com.melvotix.ai.photoeditor.collagemaker.data.local.datasource.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.melvotix.ai.photoeditor.collagemaker.core.models.MonetizationModel
import com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFrameHomeCategories
import com.melvotix.ai.photoeditor.collagemaker.domain.model.sticker.ModelStickerHeader
import com.melvotix.ai.photoeditor.collagemaker.domain.model.sticker.ModelStickerPack

@Database(
    entities = [
        ModelFrameHomeCategories::class,
        MonetizationModel::class,
        ModelStickerHeader::class,
        ModelStickerPack::class,
    ],
    version = 1,
    exportSchema = false,
)
/**
 * Converters lets the categories' pack lists be stored as one JSON text column.
 */
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {

    abstract fun framesDao(): FramesDao

    companion object {
        const val DATABASE_NAME = "app_database"
    }
}
