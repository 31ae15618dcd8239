/*
 * The steps FragmentFrames calls by name, joined to the helpers of this package that carry them
 * out: data collection, pack grid setup, the path after the interstitial, reward unlocks and the
 * frame preload.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.Drawable
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.melvotix.ai.photoeditor.collagemaker.core.utils.ToastUtils
import com.melvotix.ai.photoeditor.collagemaker.databinding.FragmentFramesBinding
import com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFrameHomeCategories
import com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFramePack
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames.adapters.AdapterFrameHeader
import kotlinx.coroutines.CoroutineScope

/** A load starts: status views hidden, loading messages running in scope. */
internal fun collectDataOnStart(frames: FragmentFrames, scope: CoroutineScope) {
    scope.collectDataLaunch(frames)
}

/** A category list arrived. */
internal fun collectLatestFrames(
    frames: FragmentFrames,
    adapter: AdapterFrameHeader,
    list: List<ModelFrameHomeCategories>
) {
    collectCategories(frames, adapter, list)
}

internal fun setUpFramePacks(
    activity: FragmentActivity,
    frames: FragmentFrames,
    binding: FragmentFramesBinding
) {
    setUpFrameRecyclerviewPacks(activity, frames, binding)
}

/** After the interstitial: the pack's stored status decides whether it opens. */
internal suspend fun showAdNextScreen(
    frames: FragmentFrames,
    modelFramePack: ModelFramePack,
    activity: FragmentActivity
) {
    frames.intersititalAdDelay(modelFramePack, activity)
}

/** The reward dialog was skipped and the pack stored as Free: open it. */
internal fun showRewardedFrameDialog(
    frames: FragmentFrames,
    modelFramePack: ModelFramePack,
    activity: FragmentActivity
) {
    frames.rewardedDialogueNavigation(modelFramePack, activity)
}

/** All reward ads watched: store the pack as Free, then open it. */
internal suspend fun startRewardedUnlock(
    frames: FragmentFrames,
    modelFramePack: ModelFramePack,
    activity: FragmentActivity
) {
    frames.rewardedDialogueUpdate(modelFramePack, activity)
}

/** A rewarded video was watched to the end: store the pack as Free, then open it. */
internal suspend fun showRewardedVideoEarned(
    frames: FragmentFrames,
    modelFramePack: ModelFramePack,
    activity: FragmentActivity
) {
    frames.rewardedDialogueUpdate(modelFramePack, activity)
}

internal fun unlockFrameOnMain(
    frames: FragmentFrames,
    modelFramePack: ModelFramePack,
    activity: FragmentActivity
) {
    frames.rewardedAwardNavigation(modelFramePack, activity)
}

internal fun createRewardedCallback(context: Context, activity: FragmentActivity) =
    RewardedVideoCallback(context, activity)

/**
 * The frame file preload behind the loading dialog: when it is ready the dialog closes and the
 * templates screen opens; when it fails the dialog closes with an error toast.
 */
internal fun createPreloadListener(
    dialog: Dialog,
    activity: FragmentActivity,
    frames: FragmentFrames
): RequestListener<Drawable> = object : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        activity.runOnUiThread {
            if (!activity.isFinishing && !activity.isDestroyed) dialog.dismiss()
            ToastUtils.showErrorToast(activity)
        }
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        activity.runOnUiThread {
            if (!activity.isFinishing && !activity.isDestroyed) dialog.dismiss()
            if (frames.isAdded) frames.navigateToTemplatePreviewScreen()
        }
        return false
    }
}
