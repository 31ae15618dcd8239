package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai

import androidx.fragment.app.FragmentActivity
import com.melvotix.ai.photoeditor.collagemaker.core.common.DataState
import com.melvotix.ai.photoeditor.collagemaker.core.extensions.safePopBackStack
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.elrino_qwen.ModelElrinoStatus
import com.melvotix.ai.photoeditor.collagemaker.domain.model.elrino_qwen.ElrinoDataResponse
import kotlinx.coroutines.coroutineScope

/*
 * The steps ElrinoQwenFragment and its state observers call by name, each handing over to the
 * function of this package that does the work.
 */

/** Runs every state collector of the screen until the calling scope is cancelled. */
internal suspend fun ElrinoQwenFragment.collectViewModelStates(activity: FragmentActivity) =
    coroutineScope { launchViewModelStateObservers(this@collectViewModelStates, activity) }

/** Presigned links: upload each image, then send the workflow request. */
internal suspend fun observePresignedLinks(fragment: ElrinoQwenFragment, activity: FragmentActivity) =
    fragment.observePresignedLinkState(activity)

/** Direct edit requests: show the result or leave on error. */
internal suspend fun observeEditRequests(fragment: ElrinoQwenFragment, activity: FragmentActivity) =
    fragment.observeEditRequestState(activity)

/** Workflow request: a queued run starts polling its result. */
internal suspend fun observeWorkflowRequests(fragment: ElrinoQwenFragment, activity: FragmentActivity) =
    fragment.observeWorkflowRequestState(activity)

/** The collector of editRequestState. */
internal fun ElrinoQwenFragment.editRequestHandler(
    activity: FragmentActivity
): suspend (DataState<ModelElrinoStatus<ElrinoDataResponse>>?) -> Unit =
    { state -> handleEditRequestState(activity, state) }

/** Every upload finished and the workflow request is sent: the screen shows it is processing. */
internal suspend fun ElrinoQwenFragment.launchWorkflowAfterUploads() = showProcessingText()

/** An upload to a presigned URL failed: show why, then leave the screen. */
internal suspend fun ElrinoQwenFragment.showUploadFailure(activity: FragmentActivity, error: String?) {
    showToastAndLog(activity, error)
    safePopBackStack()
}

/** The presigned-link request failed. */
@Suppress("UNCHECKED_CAST")
internal suspend fun ElrinoQwenFragment.handlePresignedLinkError(
    state: DataState<ModelElrinoStatus<ElrinoDataResponse>>,
    activity: FragmentActivity
) = handleUploadError(state as DataState<ModelElrinoStatus<ElrinoDataResponse?>?>, activity)

/** ERR128: the content was refused. */
internal fun handleErr128(activity: FragmentActivity, fragment: ElrinoQwenFragment) =
    fragment.showContentNotAllowed(activity)

/** The run timed out or failed. */
internal fun handleWorkflowFallback(activity: FragmentActivity, fragment: ElrinoQwenFragment) =
    fragment.showGenericError(activity)
