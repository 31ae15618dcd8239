/*
 * Supplies the navigation actions that can be taken from the collage templates screen as
 * NavDirections values. One action wraps a local action id directly. Every other function forwards
 * its arguments unchanged to the NavGraphHomeDirections function of the same name, so those global
 * actions are defined in one place and shared. The class holds no state, and only its companion
 * functions are reachable.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.activities.collage

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.melvotix.ai.photoeditor.collagemaker.NavGraphHomeDirections
import com.melvotix.ai.photoeditor.collagemaker.R

/**
 * The private constructor means callers use the companion functions and never create an instance.
 */
class FragmentCollageTemplatesDirections private constructor() {
    companion object {
        /**
         * ActionOnlyNavDirections carries only the action id and an empty argument bundle.
         */
        fun actionFragmentCollageHomeToFragmentImagePickerCollage(): NavDirections =
                ActionOnlyNavDirections(R.id.action_fragmentCollageHome_to_fragmentImagePickerCollage)

        /**
         * The default is an empty string, and a null result is passed through to the global
         * action.
         */
        fun actionElrinoResultTemp(result: String? = ""): NavDirections =
                NavGraphHomeDirections.actionElrinoResultTemp(result)

        fun actionGlobalFragmentImagePickerBgRemover(): NavDirections =
                NavGraphHomeDirections.actionGlobalFragmentImagePickerBgRemover()

        fun actionGlobalFragmentAIBgRemover2(): NavDirections =
                NavGraphHomeDirections.actionGlobalFragmentAIBgRemover2()

        fun actionToNavEditor(): NavDirections = NavGraphHomeDirections.actionToNavEditor()

        /**
         * The default of true matches the fallback that FragmentCollageTemplatesArgs uses when
         * "EXTRA_IS_FRAME_IMAGE" is missing.
         */
        fun actionToNavCollage(isFrameImage: Boolean = true): NavDirections =
                NavGraphHomeDirections.actionToNavCollage(isFrameImage)

        fun actionFragmentFramesHomeToFragmentImagePickerFrames(): NavDirections =
                NavGraphHomeDirections.actionFragmentFramesHomeToFragmentImagePickerFrames()

        fun actionHomeToImagePickerHairColorChanger(): NavDirections =
                NavGraphHomeDirections.actionHomeToImagePickerHairColorChanger()

        fun actionFragmentMyWorkHomeToSettingFragment(): NavDirections =
                NavGraphHomeDirections.actionFragmentMyWorkHomeToSettingFragment()

        fun actionToSettings(): NavDirections = NavGraphHomeDirections.actionToSettings()

        fun actionToShortcutUninstall(): NavDirections =
                NavGraphHomeDirections.actionToShortcutUninstall()

        fun actionGlobalMyCropFragment(): NavDirections =
                NavGraphHomeDirections.actionGlobalMyCropFragment()

        /**
         * The defaults are position 0 and no banner, and both values are forwarded without any
         * check.
         */
        fun actionGlobalToImagepickerAi(selectedPosition: Int = 0, showBanner: Boolean = false):
                NavDirections =
                NavGraphHomeDirections.actionGlobalToImagepickerAi(selectedPosition, showBanner)

        /**
         * The defaults are an empty URL and an image count of 1, and neither value is validated
         * here.
         */
        fun actionGlobalFragmentPreviewVideo(videoUrl: String = "", imageCount: Int = 1):
                NavDirections =
                NavGraphHomeDirections.actionGlobalFragmentPreviewVideo(videoUrl, imageCount)

        /**
         * Takes the same arguments and defaults as actionGlobalFragmentPreviewVideo but forwards
         * them to a different global action.
         */
        fun actionGlobalFragmentPlayVideo(videoUrl: String = "", imageCount: Int = 1):
                NavDirections =
                NavGraphHomeDirections.actionGlobalFragmentPlayVideo(videoUrl, imageCount)

        fun actionToPrivacyPolicy(): NavDirections = NavGraphHomeDirections.actionToPrivacyPolicy()

        fun actionGlobalRewardCenter(): NavDirections =
                NavGraphHomeDirections.actionGlobalRewardCenter()
    }
}
