/*
 * Holds the sticker pack list, an error message and a loading flag; the list defaults to empty but
 * accepts null.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.stickers.state

import com.melvotix.ai.photoeditor.collagemaker.domain.model.sticker.ModelStickerPack

data class StickersPackState(
    val framesPack: List<ModelStickerPack>? = emptyList(),
    val errorMsg: String? = null,
    val isLoading: Boolean = false
)
