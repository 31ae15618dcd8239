package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.elrino_image_to_video

import androidx.fragment.app.FragmentActivity

/**
 * What ElrinoVideoPromptRunIdStateHandler does with a finished run that gave no video. Callers
 * are on the main thread.
 */
object ElrinoActionsController {

    /** ERR128: the server refused the content; the NSFW warning video is played instead. */
    fun errorCode128Action(fragment: ElrinoVideoPromptFragment) {
        fragment.dismissDialogAndNavigateNsfw()
    }

    /** A successful run without a result file. */
    fun emptyResultAction(fragment: ElrinoVideoPromptFragment, activity: FragmentActivity) {
        fragment.dismissDialogAndShowFailed(activity)
    }

    /** A run that failed or timed out. */
    fun failedAction(fragment: ElrinoVideoPromptFragment, activity: FragmentActivity) {
        fragment.dismissDialogAndShowFailedOnRunId(activity)
    }
}
