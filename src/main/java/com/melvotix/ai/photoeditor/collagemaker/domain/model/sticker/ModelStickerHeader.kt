package com.melvotix.ai.photoeditor.collagemaker.domain.model.sticker

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A sticker category; listed ordered by actionBar.
 */
@Entity
data class ModelStickerHeader(
    @PrimaryKey
    val id: Int,
    val title: String?,
    val tagTitle: String?,
    val actionBar: String?,
)
