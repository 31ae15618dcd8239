package com.melvotix.ai.photoeditor.collagemaker.presentation.utils.rewardsystem

import android.content.Context
import android.content.SharedPreferences

/**
 * The reward centre's one-time "rate the app" task: once the rating reward has been paid, the
 * device is marked and the task shows "Claimed" from then on.
 */
class AppRatingHelper(context: Context) {

    private val PREF_NAME = "app_rating_reward_pref"

    private val KEY_USER_RATED = "user_rated"

    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    fun isUserRated(): Boolean {
        return sharedPreferences.getBoolean(KEY_USER_RATED, false)
    }

    fun markUserRated() {
        sharedPreferences.edit()
            .putBoolean(KEY_USER_RATED, true)
            .apply()
    }
}
