package com.melvotix.ai.photoeditor.collagemaker.presentation.activities.editor

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import com.melvotix.ai.photoeditor.collagemaker.R
import com.melvotix.ai.photoeditor.collagemaker.core.models.ModelDrawableAssets
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * State of the single-image editor: the committed image and the tool bar icons. The icon order
 * is the order of the editor's tools (EditorActivity.openEditor): filters, eraser, adjustment,
 * stickers, text, crop, rotate.
 */
@HiltViewModel
class ViewModelEditorActivity @Inject constructor(
    private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    /** The committed image; null until the picked photo has loaded. */
    var userImageBitmap: Bitmap? = null

    fun loadBottomIcons(context: Context): Flow<List<ModelDrawableAssets>> = flow {
        emit(editorIcons())
    }.flowOn(ioDispatcher)

    /** The same tool icons, for the hair style editor. */
    fun getIcon(context: Context): Flow<List<ModelDrawableAssets>> = loadBottomIcons(context)

    private fun editorIcons(): List<ModelDrawableAssets> = listOf(
        ModelDrawableAssets(1, R.drawable.ic_filter_new, "Filters"),
        ModelDrawableAssets(2, R.drawable.ic_eraser, "Eraser"),
        ModelDrawableAssets(3, R.drawable.ic_adjustment_new, "Adjust"),
        ModelDrawableAssets(4, R.drawable.ic_sticker_new, "Sticker"),
        ModelDrawableAssets(5, R.drawable.ic_text_new, "Text"),
        ModelDrawableAssets(6, R.drawable.ic_crop_new, "Crop"),
        ModelDrawableAssets(7, R.drawable.ic_rotate_new, "Rotate")
    )
}
