/*
 * Tells the user the content was not allowed with a short toast, then pops the back stack to leave
 * this screen.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.melvotix.ai.photoeditor.collagemaker.core.extensions.safePopBackStack

internal fun ElrinoQwenFragment.showContentNotAllowed(activity: FragmentActivity) {
    Toast.makeText(activity, "Content not allowed", Toast.LENGTH_SHORT).show()
    safePopBackStack()
}
