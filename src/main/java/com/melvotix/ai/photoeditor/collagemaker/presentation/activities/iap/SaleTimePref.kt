package com.melvotix.ai.photoeditor.collagemaker.presentation.activities.iap

import android.content.Context

object SaleTimePref {
    private const val PREFS_NAME = "sale"

    // Save target time 24 hours from now
    fun saveInitialSaleTime(context: Context) {
        val sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

        // Every call moves the deadline a full day ahead; 24 * 60 * 60 * 1000 = 86,400,000 ms fits
        // in Int.
        run {
            // Calculate target time (24 hours from now)
            val targetTime =System.currentTimeMillis() +24 * 60 * 60 * 1000
            sharedPreferences.edit()
                .putLong("target_time", targetTime)
                .putBoolean("time_saved", true)
                .apply()

        }
    }

    // Get remaining time for timer
    fun getRemainingTime(context: Context): Long {
        val sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        // Unsaved, the default 0 gives a large negative remainder, read as expired.
        val savedTargetTime = sharedPreferences.getLong("target_time", 0)

        return savedTargetTime - System.currentTimeMillis() // Allow negative values to indicate expired timer
    }


}
