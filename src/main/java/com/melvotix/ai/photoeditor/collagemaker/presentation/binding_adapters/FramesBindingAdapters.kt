/*
 * These data binding adapters show a monetization badge on an ImageView for a frame pack, a frame
 * header or a sticker header. Each adapter does nothing for pro users or when any input is null.
 * Otherwise it starts a coroutine that asks FramesDao for the item's status string, stops if the
 * activity is finishing or destroyed, and then switches to the main thread to load a drawable with
 * Coil and set the view's visibility. Only the pack adapter keeps its Job in the view's tag; the
 * two header adapters launch without keeping it.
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
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@BindingAdapter("modelFramePack", "framesDao", "activity")
fun bindTagImage(
    view: ImageView,
    modelFramePack: ModelFramePack?,
    framesDao: FramesDao?,
    activity: FragmentActivity?
) {
    (view.tag as? Job)?.cancel()
    // The previous job has already been cancelled by this point, so a rebind for a pro user or
    // with null inputs still stops a stale lookup. It returns without changing the view's image or
    // visibility.
    if (GlobalValues.isProVersion() || modelFramePack == null || framesDao == null || activity == null) return

    try {
        // This scope is not tied to the view or activity lifecycle. The job is kept on the view so
        // a rebind cancels it, and the finishing/destroyed check below stops UI work once the
        // activity is gone.
        view.tag = CoroutineScope(Dispatchers.IO).launch {
            try {
                // The id is read inside the coroutine, so the pack captured at bind time is the
                // one queried, even if the view is rebound later.
                val safeFrame = modelFramePack.id
                val tagTitle = withContext(Dispatchers.IO) {
                    // The DAO query runs off the main thread and may return null or any string.
                    // Only the exact strings matched below change the badge.
                    framesDao.getMonetizationStatus(safeFrame)
                }

                // The check comes after the query because the query can outlast the activity, and
                // touching its views after destruction would be wasted or failing UI work.
                if (activity.isFinishing || activity.isDestroyed) {
                    return@launch
                }

                // Image loading setup and visibility changes touch the view, so they run on the
                // main thread.
                withContext(Dispatchers.Main) {
                    // The match is exact and case-sensitive. A null or unrecognised status falls
                    // through to the else branch.
                    when (tagTitle) {
                        "Rewarded" -> {
                            if (view.context != null) {
                                val imageId = R.drawable.ic_tag_rewarded
                                // Coil loads the drawable asynchronously. The image may appear
                                // after the visibility change below, which is applied at once.
                                Coil.imageLoader(view.context).enqueue(
                                    ImageRequest.Builder(view.context)
                                        .data(imageId)
                                        .target(view)
                                        .build(),
                                )
                            }
                            view.visibility = View.VISIBLE
                        }

                        "Free", "Offline" -> {
                            if (view.context != null) {
                                // Loading the transparent icon overwrites any badge left from an
                                // earlier binding of the same view, while the view stays visible.
                                val imageId = R.drawable.transparent_icon
                                Coil.imageLoader(view.context).enqueue(
                                    ImageRequest.Builder(view.context)
                                        .data(imageId)
                                        .target(view)
                                        .build(),
                                )
                            }
                            view.visibility = View.VISIBLE
                        }

                        else -> {
                            // An unknown or null status hides the view entirely, so it takes no
                            // layout space.
                            view.visibility = View.GONE
                        }
                    }
                }
            } catch (e: Exception) {
                // The tag is optional; failures are ignored.
            }
        }
    } catch (e: Exception) {
    }
}

/**
 * This adapter has the same flow as the pack adapter but is keyed on a ModelFrameHeader. Data
 * binding chooses between it and the sticker overload by the bound value's type.
 */
@BindingAdapter("modelFrameHeader", "framesDao", "activity")
fun bindTagImageHeader(
    view: ImageView,
    modelFrameHeader: ModelFrameHeader?,
    framesDao: FramesDao?,
    activity: FragmentActivity?,
) {
    if (GlobalValues.isProVersion() || modelFrameHeader == null || framesDao == null || activity == null) return

    try {
        // The Job is not stored or cancelled, so each bind starts an independent lookup. When
        // lookups overlap, whichever finishes last decides the final badge.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val safeFrameHeader = modelFrameHeader.id
                val tagTitle = withContext(Dispatchers.IO) {
                    framesDao.getMonetizationStatus(safeFrameHeader)
                }

                if (activity.isFinishing || activity.isDestroyed) {
                    return@launch
                }

                withContext(Dispatchers.Main) {
                    when (tagTitle) {
                        "Rewarded" -> {
                            if (view.context != null) {
                                // Header items marked Rewarded use the pro sticker drawable, not
                                // the rewarded tag used for packs.
                                val imageId = R.drawable.ic_stickers_pro
                                Coil.imageLoader(view.context).enqueue(
                                    ImageRequest.Builder(view.context)
                                        .data(imageId)
                                        .target(view)
                                        .build(),
                                )
                            }
                            view.visibility = View.VISIBLE
                        }

                        "Free", "Offline" -> {
                            if (view.context != null) {
                                val imageId =
                                    R.drawable.transparent_icon
                                Coil.imageLoader(view.context).enqueue(
                                    ImageRequest.Builder(view.context)
                                        .data(imageId)
                                        .target(view)
                                        .build(),
                                )
                            }
                            // For headers, Free and Offline end up hidden like the else branch.
                            // The transparent image is still loaded into the hidden view.
                            view.visibility = View.GONE
                        }

                        else -> {
                            view.visibility = View.GONE
                        }
                    }
                }
            } catch (e: Exception) {
                // The tag is optional; failures are ignored.
            }
        }
    } catch (e: Exception) {
    }
}

/**
 * This overload takes a ModelStickerHeader under the same attribute names. Its id is still looked
 * up through FramesDao's monetization query.
 */
@BindingAdapter("modelFrameHeader", "framesDao", "activity")
fun bindTagImageHeader(
    view: ImageView,
    modelFrameHeader: ModelStickerHeader?,
    framesDao: FramesDao?,
    activity: FragmentActivity?,
) {
    if (GlobalValues.isProVersion() || modelFrameHeader == null || framesDao == null || activity == null) return

    try {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val safeFrameHeader = modelFrameHeader.id
                val tagTitle = withContext(Dispatchers.IO) {
                    // The sticker header's id is passed to the same DAO method as frame ids, so
                    // the status comes from whatever that query returns for this id.
                    framesDao.getMonetizationStatus(safeFrameHeader)
                }

                if (activity.isFinishing || activity.isDestroyed) {
                    return@launch
                }

                withContext(Dispatchers.Main) {
                    when (tagTitle) {
                        "Rewarded" -> {
                            if (view.context != null) {
                                val imageId = R.drawable.ic_stickers_pro
                                Coil.imageLoader(view.context).enqueue(
                                    ImageRequest.Builder(view.context)
                                        .data(imageId)
                                        .target(view)
                                        .build(),
                                )
                            }
                            view.visibility = View.VISIBLE
                        }

                        "Free", "Offline" -> {
                            if (view.context != null) {
                                val imageId =
                                    R.drawable.transparent_icon
                                Coil.imageLoader(view.context).enqueue(
                                    ImageRequest.Builder(view.context)
                                        .data(imageId)
                                        .target(view)
                                        .build(),
                                )
                            }
                            // As in the frame header adapter, Free and Offline hide the badge
                            // after clearing its image, so only Rewarded leaves the view visible.
                            view.visibility = View.GONE
                        }

                        else -> {
                            view.visibility = View.GONE
                        }
                    }
                }
            } catch (e: Exception) {
                // The tag is optional; failures are ignored.
            }
        }
    } catch (e: Exception) {
    }
}
