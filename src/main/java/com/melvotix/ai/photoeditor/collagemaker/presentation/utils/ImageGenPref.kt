/*
 * Keeps one running count in private preferences: genValue reads it, starting from 0 when nothing
 * is stored, and addImageGen writes it back one higher.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.utils

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

/**
 * Counts AI image generations, the image twin of [VideoGenPref].
 */
class ImageGenPref(private val context: Context) {
    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("MyPreferencesimages", Context.MODE_PRIVATE)

    val genValue: Int
        get() = sharedPreferences.getInt(KEY_GEN, DEFAULT_GEN_VALUE)

    fun addImageGen() {
        // The count is read before the edit block, so a stored 4 is written back as 5, and an
        // empty store gives 1.
        val currentValue = genValue
        sharedPreferences.edit {
            putInt(KEY_GEN, currentValue + 1)
        }
    }

    companion object {
        const val KEY_GEN = "key_genImg"
        const val DEFAULT_GEN_VALUE = 0
    }
}
