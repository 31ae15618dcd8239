package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai

import android.widget.Toast
import androidx.fragment.app.FragmentActivity

/**
 * Unlike the other error helpers, this one leaves the fragment on screen.
 */
internal fun ElrinoQwenFragment.showErrorToast(activity: FragmentActivity, error: String) {
    Toast.makeText(activity, error, Toast.LENGTH_SHORT).show()
}
