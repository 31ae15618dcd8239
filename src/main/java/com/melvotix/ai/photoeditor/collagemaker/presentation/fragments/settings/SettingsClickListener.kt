package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.settings

/**
 * A tap on a settings row; which is the row's title (e.g. "Privacy Policy", "Rate Us").
 */
interface SettingsClickListener {
    fun onSettingItemClick(which: String)
}
