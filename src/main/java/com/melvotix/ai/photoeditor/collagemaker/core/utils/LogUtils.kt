package com.melvotix.ai.photoeditor.collagemaker.core.utils

import android.util.Log

/**
 * Debug and error logging of the app under one tag.
 */
object LogUtils {

    private const val TAG = "CollageMaker"

    fun printDebugLog(message: String) {
        Log.d(TAG, message)
    }

    fun printErrorLog(message: String) {
        Log.e(TAG, message)
    }
}
