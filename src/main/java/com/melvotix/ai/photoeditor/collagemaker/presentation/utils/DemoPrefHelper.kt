package com.melvotix.ai.photoeditor.collagemaker.presentation.utils

import android.content.Context

/**
 * Remembers that the demo (review) account was signed in on this device. With the remote demo
 * switch on, such a device is treated as pro. Callers may pass a fragment's nullable activity;
 * without a context nothing is read or stored.
 */
class DemoPrefHelper(context: Context?) {

    private val prefs = context?.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    val isTested: Boolean
        get() = prefs?.getBoolean(KEY_TESTED, false) ?: false

    fun setTested(tested: Boolean) {
        prefs?.edit()?.putBoolean(KEY_TESTED, tested)?.apply()
    }

    companion object {
        private const val PREFS_NAME = "demo_pref"
        private const val KEY_TESTED = "is_tested"
    }
}
