package com.melvotix.ai.photoeditor.collagemaker.presentation.activities.editor

import com.melvotix.ai.photoeditor.collagemaker.core.utils.ImageUtils

/**
 * Snapshots the sticker view (the photo with its stickers and texts) as drawn now and saves it;
 * the saved path may be null.
 */
suspend fun EditorActivity.createSavePath(): String? =
    ImageUtils.saveMediaToStorage(this, binding.stickerView.createBitmap())
