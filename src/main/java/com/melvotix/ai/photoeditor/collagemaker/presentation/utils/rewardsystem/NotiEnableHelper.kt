package com.melvotix.ai.photoeditor.collagemaker.presentation.utils.rewardsystem

import android.content.Context
import android.content.SharedPreferences

/**
 * The reward centre's one-time "enable notifications" task: once its reward has been paid, the
 * device is marked and the task shows "Claimed" from then on.
 */
class NotiEnableHelper(context: Context) {

    private val PREF_NAME = "noti_enable_reward_pref"

    private val KEY_USER_ENABLED_NOTI = "user_enabled_noti"

    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    fun isUserEnabledNoti(): Boolean {
        return sharedPreferences.getBoolean(KEY_USER_ENABLED_NOTI, false)
    }

    fun markUserEnableNoti() {
        sharedPreferences.edit()
            .putBoolean(KEY_USER_ENABLED_NOTI, true)
            .apply()
    }
}
