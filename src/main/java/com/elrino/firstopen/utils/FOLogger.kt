package com.elrino.firstopen.utils

import android.util.Log

/** Debug log of the first-open library, all under one tag prefix. */
object FOLogger {
    private const val PREFIX = "FO_"

    fun d(tag: String, message: String) {
        Log.d(PREFIX + tag, message)
    }

    fun e(tag: String, message: String, throwable: Throwable? = null) {
        Log.e(PREFIX + tag, message, throwable)
    }
}
