package com.melvotix.ai.photoeditor.collagemaker.presentation.activities.frames_editor

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.AndroidViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * State of the frames editor: the picked photo paths and their decoded bitmaps (scaled down so a
 * side is at most MAX_SIDE pixels).
 */
@HiltViewModel
class ViewModelAllFramesEditor @Inject constructor(
    private val ioDispatcher: CoroutineDispatcher,
    application: Application
) : AndroidViewModel(application) {

    var imagePaths: ArrayList<String> = ArrayList()

    private val bitmaps = HashMap<String, Bitmap>()

    /** Decodes each path once; a path that cannot be decoded is left out. */
    suspend fun loadBitmaps(paths: List<String>): List<Bitmap> = withContext(ioDispatcher) {
        paths.mapNotNull { path -> bitmaps[path] ?: decode(path)?.also { bitmaps[path] = it } }
    }

    private fun decode(path: String): Bitmap? {
        return try {
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(path, bounds)
            var sample = 1
            while (bounds.outWidth / sample > MAX_SIDE || bounds.outHeight / sample > MAX_SIDE) sample *= 2
            BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample })
        } catch (e: Exception) {
            null
        }
    }

    companion object {
        const val MAX_SIDE = 1440
    }
}
