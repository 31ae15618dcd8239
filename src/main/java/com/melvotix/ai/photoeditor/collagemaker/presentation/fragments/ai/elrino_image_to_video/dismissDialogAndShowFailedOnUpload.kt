/*
 * Dismisses the generating dialog if present and shows the failure dialog on the passed activity.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.elrino_image_to_video

import androidx.fragment.app.FragmentActivity

internal fun ElrinoVideoPromptFragment.dismissDialogAndShowFailedOnUpload(activity: FragmentActivity) {
    videoGeneratingDialog?.dismiss()
    showFailedDialog(activity)
}
