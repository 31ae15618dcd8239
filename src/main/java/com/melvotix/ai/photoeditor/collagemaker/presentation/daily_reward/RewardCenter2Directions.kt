/*
 * Gives code in this package NavDirections for the home graph's global actions without naming
 * NavGraphHomeDirections directly. Each function forwards its arguments unchanged to the
 * NavGraphHomeDirections function of the same name and returns that result. A caller then passes
 * the result to NavController.navigate.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.daily_reward

import androidx.navigation.NavDirections
import com.melvotix.ai.photoeditor.collagemaker.NavGraphHomeDirections

/**
 * The private constructor leaves the companion functions as the only entry point. Nothing here
 * holds state.
 */
class RewardCenter2Directions private constructor() {
    companion object {

        /**
         * result is nullable and defaults to an empty string. A call with no argument therefore
         * forwards "", while an explicit null is forwarded as null.
         */
        fun actionElrinoResultTemp(result: String? = ""): NavDirections = NavGraphHomeDirections.actionElrinoResultTemp(result)

        fun actionGlobalFragmentImagePickerBgRemover(): NavDirections =
            NavGraphHomeDirections.actionGlobalFragmentImagePickerBgRemover()

        fun actionGlobalFragmentAIBgRemover2(): NavDirections =
            NavGraphHomeDirections.actionGlobalFragmentAIBgRemover2()

        fun actionToNavEditor(): NavDirections =
            NavGraphHomeDirections.actionToNavEditor()

        /**
         * Leaving out isFromHome forwards true.
         */
        fun actionToNavCollage(isFromHome: Boolean = true): NavDirections =
            NavGraphHomeDirections.actionToNavCollage(isFromHome)

        fun actionFragmentFramesHomeToFragmentImagePickerFrames(): NavDirections =
            NavGraphHomeDirections.actionFragmentFramesHomeToFragmentImagePickerFrames()

        fun actionHomeToImagePickerHairColorChanger(): NavDirections =
            NavGraphHomeDirections.actionHomeToImagePickerHairColorChanger()

        fun actionFragmentMyWorkHomeToSettingFragment(): NavDirections =
            NavGraphHomeDirections.actionFragmentMyWorkHomeToSettingFragment()

        fun actionToSettings(): NavDirections =
            NavGraphHomeDirections.actionToSettings()

        fun actionToShortcutUninstall(): NavDirections =
            NavGraphHomeDirections.actionToShortcutUninstall()

        fun actionGlobalMyCropFragment(): NavDirections =
            NavGraphHomeDirections.actionGlobalMyCropFragment()

        /**
         * A call with no arguments forwards selectedPosition 0 and showBanner false. For example,
         * actionGlobalToImagepickerAi(2) forwards 2 and false.
         */
        fun actionGlobalToImagepickerAi(selectedPosition: Int = 0,showBanner: Boolean = false): NavDirections =
            NavGraphHomeDirections.actionGlobalToImagepickerAi(selectedPosition,showBanner)

        /**
         * videoUrl defaults to an empty string and imageCount to 1. actionGlobalFragmentPlayVideo
         * below uses the same defaults.
         */
        fun actionGlobalFragmentPreviewVideo(videoUrl: String = "",imageCount: Int = 1): NavDirections =
            NavGraphHomeDirections.actionGlobalFragmentPreviewVideo(videoUrl,imageCount)

        fun actionGlobalFragmentPlayVideo(videoUrl: String = "",imageCount: Int = 1): NavDirections =
            NavGraphHomeDirections.actionGlobalFragmentPlayVideo(videoUrl,imageCount)

        fun actionToPrivacyPolicy(): NavDirections =
            NavGraphHomeDirections.actionToPrivacyPolicy()

        fun actionGlobalRewardCenter(): NavDirections =
            NavGraphHomeDirections.actionGlobalRewardCenter()
    }
}
