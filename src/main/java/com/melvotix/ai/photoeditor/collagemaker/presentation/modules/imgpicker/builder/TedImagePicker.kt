package com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.builder

import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import com.melvotix.ai.photoeditor.collagemaker.R
import com.melvotix.ai.photoeditor.collagemaker.core.common.Constants
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.builder.type.MediaType
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.builder.type.SelectType
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.extenstion.nextNavigateWithId
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.util.ToastUtil
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicInteger

/**
 * Entry of the in-app image picker. `with(activity, callingFrom)` gives a builder; the tag
 * (callingFrom) chooses which picker screen startMultiImageFragment opens:
 * "ai"/"imgToVideo" the AI picker, "bg_remover" the background-remover picker, "frames" the
 * frames picker, "editor" the editor picker, "collage" the collage picker, "hair_color" the hair
 * colour picker, "virtual_tryOn" the try-on picker.
 */
class TedImagePicker {

    class Builder internal constructor(
        activity: FragmentActivity,
        val callingFrom: String
    ) : TedImagePickerBaseBuilder<Builder>() {

        /** Held weakly, as the started builder stays in static fields after its activity is gone. */
        private val activityRef = WeakReference(activity)

        /**
         * Hands a builder to the picker screens as they are created. The builder last started
         * through startMultiImageFragment wins, so a picker screen that is recreated keeps the
         * limits and extras it was opened with; before any start this fresh builder is used.
         */
        fun initBuilder() {
            PickerBuilderTargets.deliver(startedBuilder ?: this)
        }

        /**
         * Opens the in-app multi-image picker screen of this builder's tag. The picker screens
         * read this builder (count limits, extras, album type) and open destinationIntent when done.
         */
        fun startMultiImageFragment() {
            val activity = activityRef.get() ?: return
            selectType = SelectType.MULTI
            startedBuilder = this
            // The AI picker hands on to the video prompt for "imgToVideo", to the image prompt for "ai".
            Constants.isAiImageToVideo = callingFrom == "imgToVideo"
            PickerBuilderTargets.deliver(this)
            activity.nextNavigateWithId(actionIdFor(callingFrom))
        }

        /** Picks one item with the system picker and reports its Uri. */
        fun start(onSelected: (Uri) -> Unit) {
            val activity = activityRef.get() ?: return
            selectType = SelectType.SINGLE
            val key = "ted_image_picker_single_" + requestCounter.incrementAndGet()
            lateinit var launcher: ActivityResultLauncher<String>
            launcher = activity.activityResultRegistry.register(
                key, ActivityResultContracts.GetContent()
            ) { uri ->
                launcher.unregister()
                uri?.let(onSelected)
            }
            launcher.launch(mimeType())
        }

        /**
         * Picks several items with the system picker and reports them, as long as their number
         * lies between min and max; otherwise the matching message is shown and nothing is
         * reported.
         */
        fun startMultiImage(onSelected: (List<Uri>) -> Unit) {
            val activity = activityRef.get() ?: return
            selectType = SelectType.MULTI
            val key = "ted_image_picker_multi_" + requestCounter.incrementAndGet()
            lateinit var launcher: ActivityResultLauncher<String>
            launcher = activity.activityResultRegistry.register(
                key, ActivityResultContracts.GetMultipleContents()
            ) { uris ->
                launcher.unregister()
                if (uris.isEmpty()) return@register
                when {
                    uris.size > maxCount -> ToastUtil.showToast(
                        activity, maxCountMessage ?: activity.getString(maxCountMessageResId)
                    )

                    uris.size < minCount -> ToastUtil.showToast(
                        activity, minCountMessage ?: activity.getString(minCountMessageResId)
                    )

                    else -> onSelected(uris)
                }
            }
            launcher.launch(mimeType())
        }

        private fun mimeType(): String = when (mediaType) {
            MediaType.IMAGE -> "image/*"
            MediaType.VIDEO -> "video/*"
            MediaType.IMAGE_AND_VIDEO -> "*/*"
        }
    }

    companion object {
        private val requestCounter = AtomicInteger()

        /** The builder of the picker screen opened last; null until one is opened. */
        internal var startedBuilder: TedImagePickerBaseBuilder<*>? = null

        @JvmStatic
        fun with(activity: FragmentActivity, callingFrom: String): Builder =
            Builder(activity, callingFrom)

        /** The navigation action that opens the picker screen of a tag. */
        internal fun actionIdFor(callingFrom: String): Int = when (callingFrom) {
            "ai", "imgToVideo" -> R.id.action_global_to_imagepicker_ai
            "bg_remover" -> R.id.action_global_fragmentImagePickerBgRemover
            "frames" -> R.id.action_fragmentFramesHome_to_fragmentImagePickerFrames
            "collage" -> R.id.action_to_nav_collage
            "hair_color" -> R.id.action_home_to_imagePickerHairColorChanger
            else -> R.id.action_to_nav_editor
        }
    }
}
