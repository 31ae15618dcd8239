/*
 * The DAO inserts into the catalogue tables with suspend calls that ignore conflicts, so a refresh
 * is a delete followed by an insert. Reads by parent or category return Flows that re-emit
 * whenever their table changes. The delete functions and getMonetizationStatus are plain blocking
 * calls, and Room by default rejects them on the main thread.
 */
package com.melvotix.ai.photoeditor.collagemaker.data.local.datasource.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.melvotix.ai.photoeditor.collagemaker.core.models.MonetizationModel
import com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFrameHomeCategories
import com.melvotix.ai.photoeditor.collagemaker.domain.model.sticker.ModelStickerHeader
import com.melvotix.ai.photoeditor.collagemaker.domain.model.sticker.ModelStickerPack
import kotlinx.coroutines.flow.Flow

/**
 * Frame categories, monetization tags and sticker headers/packs. Inserts keep an existing row
 * (IGNORE); to refresh a category delete it first.
 */
@Dao
interface FramesDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertFrameHomeCategories(categories: List<ModelFrameHomeCategories>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertMonetizationData(model: MonetizationModel)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertStickerHeaders(headers: List<ModelStickerHeader>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertStickerPacks(packs: List<ModelStickerPack>)

    /**
     * Removes every category row of that parent, so the following insert writes fresh pack lists
     * instead of being ignored.
     */
    @Query("DELETE FROM ModelHomeCategories WHERE parent =:parent")
    fun deleteCurrentCategory(parent: String)

    @Query("DELETE FROM ModelStickerHeader")
    fun deleteCurrentStickerHeaders()

    @Query("DELETE FROM ModelStickerPack WHERE catId =:catId")
    fun deleteCurrentStickerPacks(catId: Int)

    /**
     * Returns null when no row matches; a null id also gives null, because "= NULL" matches
     * nothing in SQL.
     */
    @Query("SELECT tagTitle FROM monetizationmodel WHERE id =:id")
    fun getMonetizationStatus(id: Int?): String?

    @Query("SELECT * FROM ModelHomeCategories WHERE parent = :parent")
    fun getFrameHeaderAndPacks(parent: String): Flow<List<ModelFrameHomeCategories>>

    /**
     * Changes only an existing row; with no matching id nothing happens, whereas
     * insertMonetizationData only adds missing rows.
     */
    @Query("UPDATE monetizationmodel SET tagTitle = :tag_title WHERE id =:id")
    suspend fun updateMonetizationList(id: Int?, tag_title: String?)

    /**
     * The tab order follows the actionBar column, not the id.
     */
    @Query("SELECT * FROM ModelStickerHeader ORDER BY actionBar")
    fun getStickerHeaders(): Flow<List<ModelStickerHeader>>

    @Query("SELECT * FROM ModelStickerPack WHERE catId = :catId")
    fun getStickerPacks(catId: Int): Flow<List<ModelStickerPack>>
}
