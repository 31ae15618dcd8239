/*
 * Handles one status response while the fragment's images are uploaded. A success gives a
 * presigned URL and a server path for the image at currentUploadIndex. That image is uploaded
 * there and its path is recorded. Once imagesPath.size paths are recorded, the image-to-video
 * workflow starts. Errors go to handleErrorState.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.elrino_image_to_video

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.melvotix.ai.photoeditor.collagemaker.core.common.DataState
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.elrino_qwen.ModelElrinoStatus
import com.melvotix.ai.photoeditor.collagemaker.domain.model.elrino_qwen.ElrinoDataResponse
import com.melvotix.ai.photoeditor.collagemaker.domain.model.elrino_qwen.ImageToVideoWorkflowInput
import java.io.File
import kotlinx.coroutines.launch

suspend fun observeVideoState(
    state: DataState<ModelElrinoStatus<ElrinoDataResponse>>,
    fragment: ElrinoVideoPromptFragment,
    activity: FragmentActivity
) {
    if (state is DataState.Success) {
        // A null data, or a message other than "success", uploads nothing.
        state.data?.let { data ->
            if (data.message == "success") {
                val fname = data.data?.path
                val presignUrl = data.data?.url

                // The index is read before it is advanced. With two images, the first response
                // uploads index 0 and the second uploads index 1.
                val currentFile = File(ElrinoVideoPromptFragment.imagesPath[fragment.currentUploadIndex])
                // The index advances whatever the upload's outcome, so a failed image is not
                // picked up again here.
                fragment.currentUploadIndex++
                fragment.mViewModel.uploadToPresignedUrl(
                    currentFile,
                    presignUrl!!,
                    { bytesSent ->
                        // Progress callback
                    },
                    { success, error ->
                        if (success) {
                            // Paths are appended in callback order, which is the order the
                            // workflow receives.
                            fragment.uploadedPaths.add(fname!!)

                            // A failed upload adds no path, so the count stays short of
                            // imagesPath.size.
                            if (fragment.uploadedPaths.size == ElrinoVideoPromptFragment.imagesPath.size) {
                                // The typed prompt is trimmed; a null binding yields the text
                                // "null".
                                val workflowInput = ImageToVideoWorkflowInput(
                                    "i2v",
                                    fragment.uploadedPaths,
                                    "inhouse",
                                    "${
                                        fragment.binding?.editext?.text
                                    }".trim(),
                                    fragment.prompt3,
                                    fragment.prompt2
                                )
                                fragment.mViewModel.executeImageToVideoWorkflow(
                                    fragment.requireActivity(),
                                    workflowInput
                                )
                            }
                        } else {
                            // Errors are reported on the fragment's lifecycle scope, so reporting
                            // is cancelled if that lifecycle ends.
                            fragment.lifecycleScope.launch {
                                logErrorMessage(activity, error)
                            }
                        }
                    })
            }
        }
    } else if (state is DataState.Error) {
        // Launched, not awaited, so this function returns before the failure dialog appears.
        fragment.lifecycleScope.launch {
            handleErrorState(state, fragment, activity)
        }
    }
}
