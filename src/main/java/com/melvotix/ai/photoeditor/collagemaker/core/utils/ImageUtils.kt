package com.melvotix.ai.photoeditor.collagemaker.core.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.bumptech.glide.Glide
import com.melvotix.ai.photoeditor.collagemaker.R
import java.io.File
import java.io.FileOutputStream

/**
 * Saving finished images into the gallery album and checking Glide's cache for frame files.
 */
object ImageUtils {

    /**
     * Writes the bitmap as a JPEG into Pictures/<app name> (through MediaStore from Android 10,
     * as a plain file before) and returns the saved file's path; null when there is no bitmap or
     * the write fails. Call it off the main thread.
     */
    fun saveMediaToStorage(context: Context, bitmap: Bitmap?): String? {
        if (bitmap == null) return null
        val album = context.getString(R.string.app_name)
        val fileName = "IMG_${System.currentTimeMillis()}.jpg"
        var inserted: Uri? = null
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val relativePath = Environment.DIRECTORY_PICTURES + File.separator + album
                val values = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                    put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath)
                    put(MediaStore.MediaColumns.IS_PENDING, 1)
                }
                val resolver = context.contentResolver
                val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                    ?: return null
                inserted = uri
                resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
                    ?: run { resolver.delete(uri, null, null); return null }
                values.clear()
                values.put(MediaStore.MediaColumns.IS_PENDING, 0)
                resolver.update(uri, values, null, null)
                AppUtils.getFilePathFromContentUri(uri, context)
                    ?: File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "$album/$fileName").absolutePath
            } else {
                @Suppress("DEPRECATION")
                val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), album)
                if (!dir.exists()) dir.mkdirs()
                val file = File(dir, fileName)
                FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
                file.absolutePath
            }
        } catch (e: Exception) {
            e.printStackTrace()
            inserted?.let { context.contentResolver.delete(it, null, null) }
            null
        }
    }

    /**
     * True when Glide already holds the image of url in its caches. Glide answers this only off
     * the main thread; on the main thread (or for a null url, or any failure) the answer is false.
     */
    fun isImageCached(context: Context, url: String?): Boolean {
        if (url.isNullOrBlank()) return false
        return try {
            Glide.with(context.applicationContext)
                .downloadOnly()
                .load(url)
                .onlyRetrieveFromCache(true)
                .submit()
                .get() != null
        } catch (e: Exception) {
            false
        }
    }
}
