package com.melvotix.ai.photoeditor.collagemaker.core.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * Small SharedPreferences store for the notification cycle: the counter that picks which of the
 * three reminder messages is shown next (0, 1, 2), and the flag that makes the splash ask for the
 * notification permission only on every second launch.
 */
object DailyCounterNotification {

    private const val PREFS_NAME = "daily_counter_notification"
    private const val KEY_COUNTER = "counter"
    private const val KEY_NOTIFICATION_PERMISSION_SHOW = "notification_permission_show"

    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    fun getCounter(context: Context): Int = prefs(context).getInt(KEY_COUNTER, 0)

    fun incrementCounter(context: Context) {
        prefs(context).edit().putInt(KEY_COUNTER, getCounter(context) + 1).apply()
    }

    fun resetCounter(context: Context) {
        prefs(context).edit().putInt(KEY_COUNTER, 0).apply()
    }

    fun isNotificationPermissionShow(context: Context): Boolean =
        prefs(context).getBoolean(KEY_NOTIFICATION_PERMISSION_SHOW, false)

    fun setNotificationPermissionShow(context: Context, value: Boolean) {
        prefs(context).edit().putBoolean(KEY_NOTIFICATION_PERMISSION_SHOW, value).apply()
    }
}
