/*
 * Closes the fragment's in-progress video dialog, if one exists, then shows its failure dialog.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.elrino_image_to_video

import androidx.fragment.app.FragmentActivity

suspend fun dismissAndShowFailedDialog(fragment: ElrinoVideoPromptFragment, activity: FragmentActivity) {
    fragment.videoGeneratingDialog?.dismiss()
    fragment.showFailedDialog(activity)
}
