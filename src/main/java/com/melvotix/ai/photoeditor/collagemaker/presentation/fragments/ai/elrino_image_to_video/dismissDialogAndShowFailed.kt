/*
 * Dismisses the generating dialog when one exists, then shows the failure dialog on the activity.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.elrino_image_to_video

import androidx.fragment.app.FragmentActivity

internal fun ElrinoVideoPromptFragment.dismissDialogAndShowFailed(activity: FragmentActivity) {
    videoGeneratingDialog?.dismiss()
    showFailedDialog(activity)
}
