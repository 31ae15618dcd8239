package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai

import android.util.Log
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.melvotix.ai.photoeditor.collagemaker.core.common.DataState
import com.melvotix.ai.photoeditor.collagemaker.core.extensions.safeNavigate
import com.melvotix.ai.photoeditor.collagemaker.core.extensions.safePopBackStack
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.elrino_qwen.ModelElrinoStatus
import com.melvotix.ai.photoeditor.collagemaker.domain.model.elrino_qwen.ElrinoDataResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Handles an emission of `viewModel.editRequestState`.
 *
 * On SUCCESS and message == "success":
 *  - Passes the result url as String via navigation args
 *
 * On ERROR:
 *  - Shows the error message and goes back to the previous screen
 */
suspend fun ElrinoQwenFragment.handleEditRequestState(
    activity: FragmentActivity, state: DataState<ModelElrinoStatus<ElrinoDataResponse>>?
) {
    Log.d("ElrinoQwenFragment", "editRequestState emitted: $state")
    when (state) {
        is DataState.Success -> {
            // Only a message of "success" navigates. Any other message is ignored.
            state.data?.let { success ->
                if (success.message == "success") {
                    val path = success.data?.url
                    // When url is null, a generic error is shown and the screen goes back.
                    if (path == null) {
                        withContext(Dispatchers.Main) {
                            Toast.makeText(
                                activity,
                                "something went wrong. please try again",
                                Toast.LENGTH_SHORT
                            ).show()
                            safePopBackStack()
                        }
                        return
                    }
                    findNavController().safeNavigate(
                        ElrinoQwenFragmentDirections.actionElrinoQwenToQwenResultFragment(
                            path
                        )
                    )
                    Log.d("ElrinoQwenFragment", "editRequestState success path=$path")
                }
            }
        }

        is DataState.Error -> {
            viewLifecycleOwner.lifecycleScope.launch {
                // A null message becomes the text "null", which the check below replaces with the
                // generic text. A server message that is literally "null" gets the same treatment.
                val msg = state.data?.message.toString()

                // Show the error message, or a generic one when none is given
                val errorMsg = if (msg == "null") {
                    "something went wrong. please try again"
                } else {
                    msg
                }
                // The Toast is shown on the main thread. The back-stack pop runs after it.
                withContext(Dispatchers.Main) {
                    Toast.makeText(
                        activity,
                        errorMsg,
                       Toast.LENGTH_SHORT
                    ).show()
                }

                // Go back to previous screen
                safePopBackStack()
                Log.e("ElrinoQwenFragment", msg)
            }
        }

        is DataState.Loading, null -> { /* no-op */
        }
    }
}
