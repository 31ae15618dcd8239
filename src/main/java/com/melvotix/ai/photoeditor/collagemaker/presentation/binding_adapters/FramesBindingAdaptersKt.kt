/*
 * Data-binding adapters that show or hide a monetization tag icon on frame pack, frame header and
 * sticker header images, plus one adapter that toggles a play icon by category id. The three tag
 * adapters follow the same path. They return early for pro users or when any bound value is null.
 * Otherwise they read a status string from FramesDao on the IO dispatcher and drop the result if
 * the activity is finishing or destroyed. On the main thread they then load an icon with Coil and
 * set visibility. Only "Rewarded" leaves the view visible, and any exception thrown inside is
 * caught, so the view keeps its earlier state.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.binding_adapters

import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.fragment.app.FragmentActivity
import coil.Coil
import coil.request.ImageRequest
import com.melvotix.ai.photoeditor.collagemaker.R
import com.melvotix.ai.photoeditor.collagemaker.core.common.GlobalValues
import com.melvotix.ai.photoeditor.collagemaker.data.local.datasource.db.FramesDao
import com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFrameHeader
import com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFramePack
import com.melvotix.ai.photoeditor.collagemaker.domain.model.sticker.ModelStickerHeader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * With requireAll = true, data binding calls this only when the layout sets all three attributes;
 * the values can still arrive null, which the guard below handles.
 */
@BindingAdapter(
    value = [
        "modelFramePack",
        "framesDao",
        "activity"
    ], requireAll = true
)
/**
 * Returns at once; icon and visibility change later from the coroutine. Example: status "Rewarded"
 * loads ic_tag_rewarded and sets VISIBLE, while "Offline" loads the transparent drawable and sets
 * GONE.
 */
fun bindTagImage(
    view: ImageView,
    modelFramePack: ModelFramePack?,
    framesDao: FramesDao?,
    activity: FragmentActivity?
) {

// ✅ Exit early if pro version
    if (GlobalValues.isProVersion()) return

    // ✅ Exit if params are missing
    if (modelFramePack == null || framesDao == null || activity == null) return


try {

    // A new scope is created on each binding and nothing cancels it, so the activity check below
    // is what keeps late results away from a closed screen.
    CoroutineScope(Dispatchers.IO).launch {
        try {
            val tagTitle = withContext(Dispatchers.IO) {
                // The status is matched as an exact, case-sensitive string; null or any unlisted
                // value falls to the else branch and hides the view.
                framesDao.getMonetizationStatus(modelFramePack.id)
            }
            // Checked after the database read because the read may finish after the user has left
            // the screen.
            if (activity.isFinishing || activity.isDestroyed) return@launch
            // View visibility and Coil targets are set on the main thread.
            withContext(Dispatchers.Main) {
                when (tagTitle) {
                    "Free", "Offline" -> {
                        if (view.context != null) {
                            // Loading a transparent drawable clears an icon left from an earlier
                            // binding of a reused view before it is hidden.
                            Coil.imageLoader(view.context).enqueue(
                                ImageRequest.Builder(view.context).data(R.drawable.transparent_icon).target(view).build()
                            )
                        }
                        view.visibility = View.GONE
                    }
                    "Rewarded" -> {
                        if (view.context != null) {
                            Coil.imageLoader(view.context).enqueue(
                                ImageRequest.Builder(view.context).data(R.drawable.ic_tag_rewarded).target(view).build()
                            )
                        }
                        view.visibility = View.VISIBLE
                    }
                    else -> {
                        view.visibility = View.GONE
                    }
                }
            }

        } catch (e: Exception) {
        }
    }
} catch (e: Exception) {
}

}

@BindingAdapter(
    value = [
        "modelFrameHeader",
        "framesDao",
        "activity"
    ], requireAll = true
)
/**
 * Same flow as bindTagImage for a frame header, except a rewarded status shows ic_stickers_pro.
 */
fun bindTagImageHeader(
    view: ImageView,
    modelFrameHeader: ModelFrameHeader?,
    framesDao: FramesDao?,
    activity: FragmentActivity?
) {
    // ✅ Exit early if pro version
    if (GlobalValues.isProVersion()) return

    // ✅ Exit if params are missing
    if (modelFrameHeader == null || framesDao == null || activity == null) return


try {

    CoroutineScope(Dispatchers.IO).launch {
        try {

            val tagTitle = withContext(Dispatchers.IO) {
                framesDao.getMonetizationStatus(modelFrameHeader.id)
            }
            if (activity.isFinishing || activity.isDestroyed) return@launch
            withContext(Dispatchers.Main) {
                when (tagTitle) {
                    "Free", "Offline" -> {
                        if (view.context != null) {
                            Coil.imageLoader(view.context).enqueue(
                                ImageRequest.Builder(view.context).data(R.drawable.transparent_icon).target(view).build()
                            )
                        }
                        view.visibility = View.GONE
                    }

                    "Rewarded" -> {
                        if (view.context != null) {
                            Coil.imageLoader(view.context).enqueue(
                                ImageRequest.Builder(view.context).data(R.drawable.ic_stickers_pro).target(view).build()
                            )
                        }
                        view.visibility = View.VISIBLE
                    }

                    else -> {
                        view.visibility = View.GONE
                    }
                }
            }

        } catch (e: Exception) {

        }
    }
} catch (e: Exception) {

}

}

@BindingAdapter("bindAiVideoPlayIcon")
fun bindAiVideoPlayIcon(view: View, modelFramePack: ModelFramePack?) {
    // A null pack yields a null catId, which matches neither id, so the view is hidden.
    val catId = modelFramePack?.cat_id
    view.visibility = if (catId == 78888200 || catId == 78888201) View.VISIBLE else View.GONE
}
/**
 * Overload of bindTagImageHeader with the same attribute names, differing only in taking a
 * ModelStickerHeader; data binding selects it by the bound value's type.
 */
@BindingAdapter(
    value = [
        "modelFrameHeader",
        "framesDao",
        "activity"
    ], requireAll = true
)
fun bindTagImageHeader(
    view: ImageView,
    modelFrameHeader: ModelStickerHeader?,
    framesDao: FramesDao?,
    activity: FragmentActivity?
) {
    // ✅ Exit early if pro version
    if (GlobalValues.isProVersion()) return

    // ✅ Exit if params are missing
    if (modelFrameHeader == null || framesDao == null || activity == null) return


try {
    CoroutineScope(Dispatchers.IO).launch {
        try {

            val tagTitle = withContext(Dispatchers.IO) {
                // The sticker header id goes through the same FramesDao status query that the
                // frame adapters use.
                framesDao.getMonetizationStatus(modelFrameHeader.id)
            }
            if (activity.isFinishing || activity.isDestroyed) return@launch
            withContext(Dispatchers.Main) {
                when (tagTitle) {
                    "Free", "Offline" -> {
                        if (view.context != null) {
                            Coil.imageLoader(view.context).enqueue(
                                ImageRequest.Builder(view.context).data(R.drawable.transparent_icon).target(view).build()
                            )
                        }
                        view.visibility = View.GONE
                    }

                    "Rewarded" -> {
                        if (view.context != null) {
                            Coil.imageLoader(view.context).enqueue(
                                ImageRequest.Builder(view.context).data(R.drawable.ic_stickers_pro).target(view).build()
                            )
                        }
                        view.visibility = View.VISIBLE
                    }

                    else -> {
                        view.visibility = View.GONE
                    }
                }
            }

        } catch (e: Exception) {

        }
    }
} catch (e: Exception) {
}

}
