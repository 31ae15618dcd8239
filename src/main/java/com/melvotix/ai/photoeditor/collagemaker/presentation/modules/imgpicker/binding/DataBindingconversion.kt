package com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.binding

import android.view.View
import androidx.databinding.BindingConversion

/**
 * Lets picker layouts bind a Boolean straight to android:visibility: true shows the view, false
 * removes it from the layout.
 */
@BindingConversion
fun convertBooleanToVisibility(visible: Boolean): Int =
    if (visible) View.VISIBLE else View.GONE
