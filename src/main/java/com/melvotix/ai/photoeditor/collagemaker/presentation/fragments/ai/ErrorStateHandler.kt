/*
 * Reports a failed workflow request by showing a toast with the error text on the main thread,
 * popping the fragment off the back stack, then logging the message.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai

import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.melvotix.ai.photoeditor.collagemaker.core.common.DataState
import com.melvotix.ai.photoeditor.collagemaker.core.extensions.safePopBackStack
import com.melvotix.ai.photoeditor.collagemaker.domain.model.elrino_qwen.cheap.RunIdResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun handleErrorState(
    state: DataState<RunIdResponse>,
    fragment: ElrinoQwenFragment,
    activity: FragmentActivity
) {
    // Callers must pass a DataState.Error; any other state makes this cast throw.
    val error = state as DataState.Error
    val message = error.msg ?: "something went wrong. please try again"
    withContext(Dispatchers.Main) { showErrorToast(activity, message) }
    fragment.safePopBackStack()
    Log.e("ElrinoQwenFragment", "workflowResultState error: $message")
}
