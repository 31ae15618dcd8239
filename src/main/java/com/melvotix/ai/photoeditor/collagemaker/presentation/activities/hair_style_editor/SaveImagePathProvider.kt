/*
 * Renders the editor's sticker view to a bitmap, saves it through ImageUtils and returns the
 * stored path, or null.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.activities.hair_style_editor

import com.melvotix.ai.photoeditor.collagemaker.core.utils.ImageUtils

internal class SaveImagePathProvider(private val editor: HairStyleEditor) {
    operator fun invoke(): String? {
        return ImageUtils.saveMediaToStorage(
            editor, editor.binding.stickerView.createBitmap()
        )
    }
}
