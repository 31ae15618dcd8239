/*
 * Renders the sticker view into a bitmap and returns the path reported by ImageUtils, which may be
 * null.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.activities.hair_style_editor

import com.melvotix.ai.photoeditor.collagemaker.core.utils.ImageUtils

internal class HairStyleEditorMediaSaver(private val editor: HairStyleEditor) {

    fun save(): String? {
        val bitmap = editor.binding.stickerView.createBitmap()
        return ImageUtils.saveMediaToStorage(editor, bitmap)
    }
}
