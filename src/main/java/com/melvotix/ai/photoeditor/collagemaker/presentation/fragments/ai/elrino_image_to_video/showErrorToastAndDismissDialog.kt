/*
 * Shows the message as a short toast, closes any generating dialog, then opens the failure dialog
 * on the same activity.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.elrino_image_to_video

import android.widget.Toast

import androidx.fragment.app.FragmentActivity

internal fun ElrinoVideoPromptFragment.showErrorToastAndDismissDialog(
    activity: FragmentActivity,
    message: String
) {
    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    videoGeneratingDialog?.dismiss()
    showFailedDialog(activity)
}
