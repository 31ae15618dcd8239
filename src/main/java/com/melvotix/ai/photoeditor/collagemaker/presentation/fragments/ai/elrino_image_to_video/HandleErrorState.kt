/*
 * Handles a failed status response. It swaps the generating dialog for the failure dialog on the
 * main thread, then logs the error's message.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.elrino_image_to_video

import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.melvotix.ai.photoeditor.collagemaker.core.common.DataState
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.elrino_qwen.ModelElrinoStatus
import com.melvotix.ai.photoeditor.collagemaker.domain.model.elrino_qwen.ElrinoDataResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * response must be DataState.Error. Any other state throws ClassCastException at the cast.
 */
suspend fun handleErrorState(
    response: DataState<ModelElrinoStatus<ElrinoDataResponse>>,
    fragment: ElrinoVideoPromptFragment,
    activity: FragmentActivity
) {


    "${(response as DataState.Error).data?.message}".takeIf {
        "$it" == "null"
    }

    // Dialogs touch views, so they run on the main dispatcher; the log call after this block runs
    // back on the caller's context.
    withContext(Dispatchers.Main) {
        dismissAndShowFailedDialog(fragment, activity)
    }
    Log.e("Tag ElrinoQwen", "${response.data?.message}")
}
