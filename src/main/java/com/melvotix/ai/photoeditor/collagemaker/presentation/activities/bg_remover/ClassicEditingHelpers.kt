package com.melvotix.ai.photoeditor.collagemaker.presentation.activities.bg_remover

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.provider.MediaStore
import android.widget.ImageView

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.ads.FullScreenContentCallback
import com.melvotix.ai.photoeditor.collagemaker.core.ads.AdUtils
import com.melvotix.ai.photoeditor.collagemaker.core.extensions.show
import com.melvotix.ai.photoeditor.collagemaker.core.models.ModelDrawableAssets
import com.melvotix.ai.photoeditor.collagemaker.core.utils.ToastUtils
import com.melvotix.ai.photoeditor.collagemaker.core.utils.saveUserLastAction
import com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFramePack
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.base.adapters.AdapterBottomRecycler

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Helpers of ClassicEditingActivity, kept out of the activity like the other files of this package.

internal suspend fun loadInterstitialAdInBackground(context: Context) {
    loadInterstitialAd(context)
}

/** Records the action and shows the saving dialogue, with the sticker borders hidden for the render. */
internal fun prepareImageForSaving(activity: ClassicEditingActivity) {
    saveUserLastAction(activity, "bg_change")
    if (!activity.isFinishing && !activity.isDestroyed) {
        activity.imageSavingDialogue.show()
        activity.binding.stickerView.hideBorders()
    }
}

/**
 * Renders the sticker view (background, subject, effects, stickers and text) and inserts it into
 * the gallery. Returns the new content URI as a string, or null when the insert fails.
 */
internal suspend fun saveImageToPath(activity: ClassicEditingActivity): String? {
    val bitmap = withContext(Dispatchers.Main) { activity.binding.stickerView.createBitmap() }
    return MediaStore.Images.Media.insertImage(
        activity.contentResolver,
        bitmap,
        "Classic_${System.currentTimeMillis()}",
        null
    )
}

/** Closes the saving dialogue and goes on to the share screen (after an interstitial, if any). */
internal fun shareSavedImage(savedPath: String?, activity: ClassicEditingActivity) {
    if (!activity.isFinishing && !activity.isDestroyed) {
        activity.imageSavingDialogue.dismiss()
    }
    if (savedPath == null) {
        ToastUtils.showErrorToast(activity)
    } else {
        activity.showInterstitialAd(activity, savedPath)
    }
}

internal suspend fun updateStickerDimensions(bitmap: Bitmap, activity: ClassicEditingActivity) {
    StickerViewDimensionsUpdater(activity, bitmap).run()
}

/** Filters run only when both layers are loaded. */
internal suspend fun applyFiltersInBackground(
    modelFramesPack: ModelFramePack,
    activity: ClassicEditingActivity,
    background: Bitmap?,
    foreground: Bitmap?,
    bgImage: ImageView,
    userImage: ImageView
) {
    if (background == null || foreground == null) return
    activity.applyFiltersAsync(modelFramesPack, background, foreground, bgImage, userImage)
}

internal suspend fun flipImageBitmaps(
    userImageBitmap: Bitmap?,
    matrix: Matrix,
    secondImageBitmap: Bitmap?,
    activity: ClassicEditingActivity
) {
    activity.flipImagesAsync(userImageBitmap, matrix, secondImageBitmap)
}

internal fun updateBottomIcons(adapter: AdapterBottomRecycler, list: List<ModelDrawableAssets>) {
    adapter.submitList(list)
}

/** Shows a bitmap in the given view. */
internal open class BitmapImageTarget(private val imageView: ImageView) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        imageView.setImageBitmap(resource)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}

/** The effect layer of an overlay pack (sky or spiral background); the view is shown once loaded. */
internal class EffectBitmapTarget(private val imageView: ImageView) : BitmapImageTarget(imageView) {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        imageView.show()
        super.onResourceReady(resource, transition)
    }
}

/** The mask layer of an overlay pack (drawn above the subject); the view is shown once loaded. */
internal class EffectMaskTarget(private val imageView: ImageView) : BitmapImageTarget(imageView) {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        imageView.show()
        super.onResourceReady(resource, transition)
    }
}

/** Full-screen callback of the old interstitial path: the shown ad is dropped once it closes. */
internal class OldInterstitialCallback : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        AdUtils.mInterstitialAd = null
    }
}

/** Back-press handling holder of ClassicEditingActivity; the activity overrides onBackPressed itself. */
internal class ClassicEditingCallback
