package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.elrino_image_to_video

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.melvotix.ai.photoeditor.collagemaker.core.common.DataState
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.elrino_qwen.ModelElrinoStatus
import com.melvotix.ai.photoeditor.collagemaker.domain.model.elrino_qwen.ElrinoDataResponse
import com.melvotix.ai.photoeditor.collagemaker.domain.model.elrino_qwen.cheap.RunIdResponse
import com.melvotix.ai.photoeditor.collagemaker.domain.model.elrino_qwen.cheap.WorkflowSuccess

/*
 * The steps ElrinoVideoPromptFragment calls by name, each handing over to the class or function
 * of this package that does the work.
 */

/** NSFW check of one image path; true when the content is flagged. */
internal suspend fun isNsfwPathCheck(
    fragment: ElrinoVideoPromptFragment,
    activity: FragmentActivity,
    path: String
): Boolean = ElrinoVideoPromptNsfwCheck(fragment, activity, path).check()

/** The high-floor interstitial (chosen when isInterListTemplate2 is on). */
internal suspend fun loadInterstitialAdPrimary(context: Context) {
    loadHighFloorInterstitialAd(context)
}

/** The regular interstitial. */
internal suspend fun loadInterstitialAdFallback(context: Context) {
    loadInterstitialAd(context)
}

/** After the interstitial on back: leave the prompt screen. */
internal suspend fun onInterstitialNextAction(fragment: ElrinoVideoPromptFragment) {
    ElrinoVideoPromptPopBackStack(fragment).run()
}

/** The generate button: prompt, NSFW, credit and limit checks, then the request. */
internal suspend fun generateVideoAction(
    activity: FragmentActivity,
    fragment: ElrinoVideoPromptFragment
) {
    ElrinoVideoPromptGenerateAction(activity, fragment).run()
}

/** Each presigned link uploads the next image; the last upload starts the workflow. */
internal fun presignedVideoLinkCollector(
    fragment: ElrinoVideoPromptFragment,
    activity: FragmentActivity
): suspend (DataState<ModelElrinoStatus<ElrinoDataResponse>>?) -> Unit = { state ->
    if (state != null) {
        observeVideoState(state, fragment, activity)
    }
}

/** A queued workflow starts the polling of its run id. */
internal fun imageToVideoWorkflowRequestCollector(
    fragment: ElrinoVideoPromptFragment,
    activity: FragmentActivity
): suspend (DataState<WorkflowSuccess>?) -> Unit = { state ->
    fragment.handleWorkflowState(state, activity)
}

/** Each polled result: the video, a failure, or another poll. */
internal fun imageToVideoWorkflowResultCollector(
    fragment: ElrinoVideoPromptFragment,
    activity: FragmentActivity
): suspend (DataState<RunIdResponse>?) -> Unit = { state ->
    if (state != null) {
        ElrinoVideoPromptRunIdStateHandler(fragment, activity).handle(state)
    }
}

/** An error state while polling: toast the message, close the generating dialog, show failure. */
internal suspend fun baseErrorAction(
    errorMessage: String?,
    activity: FragmentActivity,
    fragment: ElrinoVideoPromptFragment
) {
    fragment.logRunIdError(DataState.Error(errorMessage), activity)
}
