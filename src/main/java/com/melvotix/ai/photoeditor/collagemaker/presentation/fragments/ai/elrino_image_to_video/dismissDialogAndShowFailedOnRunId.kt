/*
 * Same steps as dismissDialogAndShowFailed: dismisses any generating dialog, then shows the
 * failure dialog.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.elrino_image_to_video

import androidx.fragment.app.FragmentActivity

internal fun ElrinoVideoPromptFragment.dismissDialogAndShowFailedOnRunId(activity: FragmentActivity) {
    videoGeneratingDialog?.dismiss()
    showFailedDialog(activity)
}
