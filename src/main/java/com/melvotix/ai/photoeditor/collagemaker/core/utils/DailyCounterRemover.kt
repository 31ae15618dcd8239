package com.melvotix.ai.photoeditor.collagemaker.core.utils

import android.content.Context
import android.content.SharedPreferences
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Small SharedPreferences store counting how often the background remover editors are opened in a
 * day. The editors bump the counter on every open and then compare [getLastSavedDate] with today
 * ("yyyy-MM-dd"); on a new day they call [resetCounter], which zeroes the counter and stores today.
 */
object DailyCounterRemover {

    private const val PREFS_NAME = "daily_counter_remover"
    private const val KEY_COUNTER = "counter"
    private const val KEY_LAST_DATE = "last_saved_date"

    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    private fun today(): String = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())

    fun getCounter(context: Context): Int = prefs(context).getInt(KEY_COUNTER, 0)

    fun incrementCounter(context: Context) {
        prefs(context).edit().putInt(KEY_COUNTER, getCounter(context) + 1).apply()
    }

    fun getLastSavedDate(context: Context): String =
        prefs(context).getString(KEY_LAST_DATE, "") ?: ""

    fun resetCounter(context: Context) {
        prefs(context).edit().putInt(KEY_COUNTER, 0).putString(KEY_LAST_DATE, today()).apply()
    }
}
