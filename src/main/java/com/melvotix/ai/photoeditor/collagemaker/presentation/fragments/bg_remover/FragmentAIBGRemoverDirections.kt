/*
 * Exposes the home navigation graph's actions under this fragment's directions type, so callers
 * can build NavDirections from here. Every companion function forwards straight to the matching
 * NavGraphHomeDirections factory, passes its arguments through unchanged and returns that result.
 * No state is kept.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.bg_remover

import androidx.navigation.NavDirections
import com.melvotix.ai.photoeditor.collagemaker.NavGraphHomeDirections

/**
 * With a private constructor, this type is used only through its companion object.
 */
class FragmentAIBGRemoverDirections private constructor() {
    companion object {
        fun actionFragmentMyWorkHomeToSettingFragment(): NavDirections =
            NavGraphHomeDirections.actionFragmentMyWorkHomeToSettingFragment()

        fun actionGlobalMyCropFragment(): NavDirections =
            NavGraphHomeDirections.actionGlobalMyCropFragment()

        fun actionGlobalFragmentAIBgRemover2(): NavDirections =
            NavGraphHomeDirections.actionGlobalFragmentAIBgRemover2()

        fun actionToShortcutUninstall(): NavDirections =
            NavGraphHomeDirections.actionToShortcutUninstall()

        /**
         * showBanner defaults to true here, while actionGlobalToImagepickerAi defaults its own
         * showBanner to false, so callers relying on defaults get different banner settings.
         */
        fun actionToNavCollage(showBanner: Boolean = true): NavDirections =
          NavGraphHomeDirections.actionToNavCollage(showBanner)

        fun actionToNavEditor(): NavDirections =
            NavGraphHomeDirections.actionToNavEditor()

        fun actionToSettings(): NavDirections =
            NavGraphHomeDirections.actionToSettings()

        fun actionFragmentFramesHomeToFragmentImagePickerFrames(): NavDirections =
            NavGraphHomeDirections.actionFragmentFramesHomeToFragmentImagePickerFrames()

        /**
         * Both video actions share this signature; a caller passing only the URL gets an
         * imageCount of 1.
         */
        fun actionGlobalFragmentPreviewVideo(
            videoUrl: String = "",
            imageCount: Int = 1
        ): NavDirections =
            NavGraphHomeDirections.actionGlobalFragmentPreviewVideo(videoUrl, imageCount)

        fun actionGlobalFragmentPlayVideo(
            videoUrl: String = "",
            imageCount: Int = 1
        ): NavDirections =
            NavGraphHomeDirections.actionGlobalFragmentPlayVideo(videoUrl, imageCount)

        fun actionGlobalImageToVideoCreation(): NavDirections =
            NavGraphHomeDirections.actionGlobalImageToVideoCreation()

        /**
         * selectedPosition defaults to 0 and is passed before showBanner, keeping the target's
         * argument order.
         */
        fun actionGlobalToImagepickerAi(
            selectedPosition: Int = 0,
            showBanner: Boolean = false
        ): NavDirections =
            NavGraphHomeDirections.actionGlobalToImagepickerAi(selectedPosition, showBanner)

        fun actionGlobalFragmentImagePickerBgRemover(): NavDirections =
            NavGraphHomeDirections.actionGlobalFragmentImagePickerBgRemover()

        fun actionHomeToImagePickerHairColorChanger(): NavDirections =
            NavGraphHomeDirections.actionHomeToImagePickerHairColorChanger()

        /**
         * The result string is forwarded as is to the graph action.
         */
        fun actionElrinoResultTemp(result: String = ""): NavDirections =
            NavGraphHomeDirections.actionElrinoResultTemp(result)
    }
}
