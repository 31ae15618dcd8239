/*
 * Keeps a running count in a private preferences file. genValue reads the stored count, or zero
 * when none is saved, and addImageGen writes back that value plus one.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.utils

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

class VideoGenPref(private val context: Context) {
    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("MyPreferencesvideos", Context.MODE_PRIVATE)

    val genValue: Int
        get() = sharedPreferences.getInt(KEY_GEN, DEFAULT_GEN_VALUE)

    /**
     * For example, a stored 4 becomes 5, and with no stored key the first call writes 1.
     */
    fun addImageGen() {
        val currentValue = genValue
        sharedPreferences.edit {
            putInt(KEY_GEN, currentValue + 1)
        }
    }

    companion object {
        const val KEY_GEN = "key_genVid"
        const val DEFAULT_GEN_VALUE = 0
    }
}
