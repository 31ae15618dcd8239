package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.settings

import android.graphics.drawable.Drawable

/**
 * One row of the settings list: a group heading (isHead) or an item with its icon and its
 * background (top / middle / bottom piece of the group's card). isEndBottom is false on the last
 * item of a group.
 */
data class ModelSettings(
    val name: String,
    val isHead: Boolean = false,
    val icon: Drawable? = null,
    val background: Drawable? = null,
    val isEndBottom: Boolean = true
)
