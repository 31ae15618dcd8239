package com.melvotix.ai.photoeditor.collagemaker.domain.model.sticker

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One sticker image of the category catId.
 */
@Entity
data class ModelStickerPack(
    @PrimaryKey
    val id: Int,
    val file: String?,
    val catId: Int?,
)
