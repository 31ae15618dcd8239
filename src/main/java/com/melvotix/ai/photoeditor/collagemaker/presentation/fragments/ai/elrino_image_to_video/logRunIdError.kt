/*
 * Turns a run-ID request error into user feedback on the main thread: a short toast with the error
 * message, or a default text when msg is null, plus the failure dialog. The same message is logged
 * afterwards.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.elrino_image_to_video

import android.util.Log

import androidx.fragment.app.FragmentActivity

import com.melvotix.ai.photoeditor.collagemaker.core.common.DataState
import com.melvotix.ai.photoeditor.collagemaker.domain.model.elrino_qwen.cheap.RunIdResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ElrinoVideoPromptFragment.logRunIdError(
    response: DataState.Error<RunIdResponse>,
    activity: FragmentActivity
) {
    val message = response.msg ?: "something went wrong. please try again"
    withContext(Dispatchers.Main) {
        showErrorToastAndDismissDialog(activity, message)
    }
    Log.e("Tag ElrinoQwen", message)
}
