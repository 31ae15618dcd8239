/*
 * The steps FragmentFramesBottom calls by name, joined to the helpers of this package that carry
 * them out.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames

import android.app.Dialog
import android.graphics.drawable.Drawable
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.melvotix.ai.photoeditor.collagemaker.core.utils.ToastUtils
import com.melvotix.ai.photoeditor.collagemaker.data.local.datasource.db.FramesDao
import com.melvotix.ai.photoeditor.collagemaker.databinding.FragmentFramesBottomBinding
import com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFrameHomeCategories
import com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFramePack
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames.adapters.AdapterFrameHeader

/**
 * The categories shown in the editor panel: those whose title matches filterCategoryListBy
 * (ignoring case), or all of them when there is no filter or nothing matches. As
 * SubscribeUiFramesCollector does, the category of the current pack (currentCategory; the first
 * one when none matches) is selected and its packs are shown; the loading text goes.
 */
internal fun FragmentFramesBottom.buildHeaderList(
    list: List<ModelFrameHomeCategories>
): List<ModelFrameHomeCategories> {
    val filter = filterCategoryListBy
    val shown = if (filter == null) list else list.filter { it.title.equals(filter, ignoreCase = true) }.ifEmpty { list }
    if (shown.isNotEmpty()) {
        binding.textLoading.visibility = View.GONE
        val index = shown.indexOfFirst { it.id == currentCategory }.coerceAtLeast(0)
        (binding.frameHeadersRecycler.adapter as? AdapterFrameHeader)?.selectMode(index)
        subscribePacksUi(shown[index].packList)
    }
    return shown
}

internal fun FragmentFramesBottom.populateFramePacks(
    dao: FramesDao,
    activity: FragmentActivity,
    binding: FragmentFramesBottomBinding
) {
    setUpFrameRecyclerviewPacks(this, dao, activity, binding)
}

internal fun FragmentFramesBottom.onFrameClickMain(
    monetizationStatus: String,
    modelFramePack: ModelFramePack,
    activity: FragmentActivity
) {
    onFrameClick(monetizationStatus, this, modelFramePack, activity)
}

internal fun FragmentFramesBottom.rewardedDialogueMain(
    position: Int,
    activity: FragmentActivity,
    modelFramePack: ModelFramePack
) {
    showRewardedDialogueUi(this, position, activity, modelFramePack)
}

internal suspend fun FragmentFramesBottom.onWatchVideoUnlock(
    modelFramePack: ModelFramePack,
    position: Int,
    activity: FragmentActivity
) {
    showRewardedDialogueWork(this, modelFramePack, position, activity)
}

internal suspend fun FragmentFramesBottom.onRewardEarned(
    modelFramePack: ModelFramePack,
    position: Int,
    activity: FragmentActivity
) {
    grantRewardedFrame(modelFramePack, position, activity)
}

internal fun FragmentFramesBottom.applyRewardedFrame(
    position: Int,
    activity: FragmentActivity,
    modelFramePack: ModelFramePack
) {
    rewardedVideoReward(this, position, activity, modelFramePack)
}

/**
 * The frame file preload behind the loading dialog: when it is ready the dialog closes and the
 * editor applies the pack; when it fails the dialog closes with an error toast.
 */
internal fun preloadListener(
    dialog: Dialog,
    activity: FragmentActivity,
    bottom: FragmentFramesBottom,
    modelFramePack: ModelFramePack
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
            bottom.frameUpdateListener?.onFrameUpdate(modelFramePack)
        }
        return false
    }
}
