/*
 * Shows a fixed, short something-went-wrong toast, then pops the back stack so the failed screen
 * closes.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.melvotix.ai.photoeditor.collagemaker.core.extensions.safePopBackStack

internal fun ElrinoQwenFragment.showGenericError(activity: FragmentActivity) {
    Toast.makeText(activity, "something went wrong. please try again", Toast.LENGTH_SHORT).show()
    safePopBackStack()
}
