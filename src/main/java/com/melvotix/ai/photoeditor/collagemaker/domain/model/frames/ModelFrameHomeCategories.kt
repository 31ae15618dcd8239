package com.melvotix.ai.photoeditor.collagemaker.domain.model.frames

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One home category with its packs. parent holds the api option the category was fetched for
 * ("Template", "Background", "Top", ...); packList is stored as one JSON text column.
 */
@Entity(tableName = "ModelHomeCategories")
data class ModelFrameHomeCategories(
    @PrimaryKey
    val id: Int,
    val title: String?,
    val parent: String?,
    val packList: ArrayList<ModelFramePack>,
    val showSeeAll: Boolean,
    val event: String? = null,
)
