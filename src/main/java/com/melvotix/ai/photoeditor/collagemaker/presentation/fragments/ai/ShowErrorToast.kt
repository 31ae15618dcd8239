/*
 * Shows a short toast with the given error text; the extension and the top-level suspend variant
 * do the same, and neither navigates away.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai

import android.widget.Toast
import androidx.fragment.app.FragmentActivity

internal fun ElrinoQwenFragment.showErrorToast(activity: FragmentActivity, error: String) {
    Toast.makeText(activity, error, Toast.LENGTH_SHORT).show()
}

internal suspend fun showErrorToast(
    activity: FragmentActivity,
    error: String
) {
    Toast.makeText(
        activity,
        error,
        Toast.LENGTH_SHORT
    ).show()
}
