package com.melvotix.ai.photoeditor.collagemaker.core.utils

import android.content.Context

/**
 * Remembers whether the photo guide (how a good input photo looks) was shown before the hair
 * style flow; it is shown once per install.
 */
object PrefsManagerGuideDialog {

    private const val PREF_NAME = "guide_dialog_pref"
    private const val KEY_DIALOG_SHOWN = "guide_dialog_shown"

    fun isDialogShown(context: Context): Boolean {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            .getBoolean(KEY_DIALOG_SHOWN, false)
    }

    fun setDialogShown(context: Context, shown: Boolean) {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            .edit()
            .putBoolean(KEY_DIALOG_SHOWN, shown)
            .apply()
    }
}
