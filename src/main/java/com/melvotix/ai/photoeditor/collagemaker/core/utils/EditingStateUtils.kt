package com.melvotix.ai.photoeditor.collagemaker.core.utils

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import java.io.File
import java.io.FileOutputStream

private const val PREFS_USER_ACTION = "user_last_action"
private const val KEY_LAST_ACTION = "last_action"

/**
 * Records the last editing action the user saved ("edit", "collage", "remover", "bg_change", ...),
 * in SharedPreferences.
 */
fun saveUserLastAction(context: Context, action: String) {
    context.getSharedPreferences(PREFS_USER_ACTION, Context.MODE_PRIVATE)
        .edit().putString(KEY_LAST_ACTION, action).apply()
}

fun getUserLastAction(context: Context): String? =
    context.getSharedPreferences(PREFS_USER_ACTION, Context.MODE_PRIVATE)
        .getString(KEY_LAST_ACTION, null)

/**
 * Writes the bitmap as a PNG into the cache ("temp_edit.png", overwritten each time) and returns
 * its file Uri, or null when the bitmap is null or the write fails. Used to keep an unsaved edit
 * (MyApplication.tempImag) so the user can come back to it.
 */
fun saveBitmapToTempCache(context: Context, bitmap: Bitmap?): Uri? {
    if (bitmap == null) return null
    return try {
        val file = File(context.cacheDir, "temp_edit.png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        Uri.fromFile(file)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
