/*
 * Uploads the user's selected images one at a time and then starts the generation request that
 * uses them. Each successful presigned-link state is paired with the local file at
 * currentUploadIndex in ElrinoQwenFragment.imagesPath, and the index then advances, so emissions
 * must arrive in the same order as imagesPath. Remote paths from successful uploads build up in
 * uploadedPaths. When that list is as long as imagesPath, one of two workflow bodies is sent
 * through mViewModel, and launchWorkflowAfterUploads runs on the main thread. Upload failures and
 * error states are handed to showUploadFailure and handlePresignedLinkError.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai

import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.melvotix.ai.photoeditor.collagemaker.core.MyApplication
import com.melvotix.ai.photoeditor.collagemaker.core.common.DataState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import java.io.File

/**
 * Collects `viewModel.presignedLinkState`.
 * When `message == "success"` and a file path + URL are available,
 * uploads the corresponding file to the presigned URL. Once every image is uploaded,
 * the workflow request is sent with the uploaded paths.
 */
suspend fun ElrinoQwenFragment.observePresignedLinkState(activity: FragmentActivity) {
    Log.d("ElrinoQwenFragment", "presignedLinkState collector started")
    // collectLatest restarts this block on each emission and cancels the previous run if it is
    // still suspended.
    mViewModel.presignedLinkState.collectLatest { state ->
        Log.d("ElrinoQwenFragment", "presignedLinkState emitted: $state")

        when (state) {
            is DataState.Success -> {
                state.data?.let { success ->
                    if (success.message == "success") {
                        try {
                            val path = success.data?.path
                            val url = success.data?.url
                            // getOrNull yields null once the index passes the last image, so an
                            // extra success emission is logged in the else branch instead of
                            // throwing.
                            val filePath = ElrinoQwenFragment.imagesPath.getOrNull(currentUploadIndex)

                            // All three values must be present before an upload starts. If any is
                            // missing, the index stays put and only a log line is written.
                            if (filePath != null && !url.isNullOrEmpty() && !path.isNullOrEmpty()) {
                                val file = File(filePath)
                                // The index advances before the upload result is known, so a
                                // failed upload still uses up its slot. With three images, the
                                // first emission takes index 0 and leaves it at 1.
                                currentUploadIndex++  // move to next file for next request

                                mViewModel.uploadToPresignedUrl(
                                    file,
                                    url,
                                    onProgress = { progress ->

                                    },
                                    callback = { isSuccess, error ->
                                        if (isSuccess) {
                                            // The stored value is the server path from the
                                            // presigned response, not the local filePath.
                                            uploadedPaths.add(path) // Store uploaded path
                                            // The workflow starts only when the counts match
                                            // exactly. With three images, the third successful
                                            // callback makes the size 3 and triggers it. If any
                                            // upload fails, the size never reaches the total and
                                            // no workflow is sent.
                                            if (uploadedPaths.size == ElrinoQwenFragment.imagesPath.size) {
                                                // All uploads finished → now call workflow request with the uploaded paths
                                                if (ElrinoPromptFragment.isCheapService && MyApplication.isCheapService()) {
                                                    // The cheap body is chosen only when both the
                                                    // fragment flag and MyApplication.isCheapService()
                                                    // are true. Otherwise the image-to-image expensive
                                                    // body is sent. The model, size, watermark and
                                                    // response format are fixed here.
                                                    val mainBody = com.melvotix.ai.photoeditor.collagemaker.domain.model.elrino_qwen.cheap.WorkflowRequest(
                                                        MyApplication.wrokflowIdCheap,
                                                        com.melvotix.ai.photoeditor.collagemaker.domain.model.elrino_qwen.cheap.Input(
                                                            files = uploadedPaths,
                                                            image = "",
                                                            model = "seedream-1-0-pro",
                                                            prompt = ElrinoQwenFragment.positivePrompt,
                                                            size = "1024x1024",
                                                            watermark = false,
                                                            responseFormat = "url",
                                                        )
                                                    )
                                                    Log.d(
                                                        "ElrinoQwenFragment",
                                                        "calling workflowRequest with body=$mainBody"
                                                    )
                                                    mViewModel.workflowRequest(
                                                        requireActivity(),
                                                        mainBody

                                                    )
                                                } else {

                                                    val mainBody =
                                                        com.melvotix.ai.photoeditor.collagemaker.domain.model.elrino_qwen.ImageToImageExpensiveWorkflowRequest(
                                                            MyApplication.wrokflowIdI2IExpensive, // Workflow ID
                                                            com.melvotix.ai.photoeditor.collagemaker.domain.model.elrino_qwen.ImageToImageExpensiveWorkflowInput(
                                                                files = uploadedPaths, // List of uploaded image URLs
                                                                prompt = ElrinoQwenFragment.positivePrompt,
                                                            )
                                                        )
                                                    Log.d(
                                                        "ElrinoQwenFragment",
                                                        "calling imageToImageExpensiveWorkflowRequest with body=$mainBody"
                                                    )
                                                    mViewModel.imageToImageExpensiveWorkflowRequest(
                                                        requireActivity(),
                                                        mainBody

                                                    )
                                                }
                                                // The request has already been sent at this point.
                                                // Launching on Dispatchers.Main keeps the follow-up
                                                // on the UI thread, whatever thread the upload
                                                // callback runs on.
                                                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                                                    launchWorkflowAfterUploads()
                                                }
                                            }
                                        } else {
                                            // A failed upload reports its error on the main thread
                                            // and does not retry or roll back currentUploadIndex.
                                            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                                                showUploadFailure(
                                                    activity,
                                                    error,
                                                )
                                            }
                                        }
                                    }

                                )

                            } else {
                                Log.e(
                                    "ElrinoQwenFragment",
                                    "Invalid data: index=${currentUploadIndex}, filePath=$filePath, url=$url, path=$path"
                                )
                            }
                        } catch (e: Exception) {
                            // An exception thrown while preparing or starting an upload is
                            // printed, and collection goes on with the next emission.
                            e.printStackTrace()
                        }
                    }
                }
            }

            is DataState.Error -> {
                // This coroutine runs in the view lifecycle scope rather than inside the collector
                // block, so a later emission does not cancel the error handling.
                viewLifecycleOwner.lifecycleScope.launch {
                    handlePresignedLinkError(
                        state,
                        activity
                    )
                }
            }
            else -> Unit
        }
    }
}
