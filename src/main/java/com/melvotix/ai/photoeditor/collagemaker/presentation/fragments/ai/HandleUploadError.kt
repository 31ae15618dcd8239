/*
 * Reports a failed upload from the fragment. It turns the error state's message into display text
 * and shows it through showErrorToast on the main dispatcher, since the caller may be on another
 * thread. It then pops the screen and logs the raw message.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai

import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.melvotix.ai.photoeditor.collagemaker.core.common.DataState
import com.melvotix.ai.photoeditor.collagemaker.core.extensions.safePopBackStack
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.elrino_qwen.ModelElrinoStatus
import com.melvotix.ai.photoeditor.collagemaker.domain.model.elrino_qwen.ElrinoDataResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Shows the server's error message (or a fallback) on the main thread, then leaves the screen
internal suspend fun ElrinoQwenFragment.handleUploadError(
    data: DataState<ModelElrinoStatus<ElrinoDataResponse?>?>,
    activity: FragmentActivity
) {
    // The cast needs a DataState.Error and throws for any other state; a null message becomes the
    // text "null", which is replaced by the fallback.
    val err = (data as DataState.Error).data?.message.toString().let {
        if (it == "null") {
            "something went wrong. please try again"
        } else {
            it
        }

    }
    withContext(Dispatchers.Main) {
        showErrorToast(
            activity,
            err
        )
    }

    safePopBackStack()
    Log.e("ElrinoQwenFragment", data.data?.message.toString())
}
