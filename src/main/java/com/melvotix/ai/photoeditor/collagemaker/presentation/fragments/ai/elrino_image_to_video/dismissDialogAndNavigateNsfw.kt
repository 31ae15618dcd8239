/*
 * Closes any generating dialog, then navigates to the NSFW warning.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.elrino_image_to_video

internal fun ElrinoVideoPromptFragment.dismissDialogAndNavigateNsfw() {
    videoGeneratingDialog?.dismiss()
    navigateToNsfwWarning()
}
