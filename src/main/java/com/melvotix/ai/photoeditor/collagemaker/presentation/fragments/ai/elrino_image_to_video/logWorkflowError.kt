/*
 * Handles a workflow submission error by switching to the main thread to dismiss the generating
 * dialog and show the failure dialog. It then logs the message, or a default text when msg is
 * null.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.elrino_image_to_video

import android.util.Log

import androidx.fragment.app.FragmentActivity

import com.melvotix.ai.photoeditor.collagemaker.core.common.DataState
import com.melvotix.ai.photoeditor.collagemaker.domain.model.elrino_qwen.cheap.WorkflowSuccess

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ElrinoVideoPromptFragment.logWorkflowError(
    response: DataState.Error<WorkflowSuccess>,
    activity: FragmentActivity
) {
    val message = response.msg ?: "something went wrong. please try again"
    withContext(Dispatchers.Main) {
        dismissDialogAndShowFailed(activity)
    }
    Log.e("Tag ElrinoQwen", message)
}
