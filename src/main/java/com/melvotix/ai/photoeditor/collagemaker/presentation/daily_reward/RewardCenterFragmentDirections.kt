/*
 * Mirrors RewardCenter2Directions function for function, including the same names, parameters and
 * defaults. Each call is passed straight to NavGraphHomeDirections, and the NavDirections it
 * returns goes back to the caller for NavController.navigate. Any change to one of these two files
 * should be made in the other as well, so both screens keep the same actions.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.daily_reward

import androidx.navigation.NavDirections
import com.melvotix.ai.photoeditor.collagemaker.NavGraphHomeDirections

/**
 * Cannot be created; only the companion functions are used, and they keep no state between calls.
 */
class RewardCenterFragmentDirections private constructor() {
    companion object {

        /**
         * With no argument, result is sent as an empty string rather than null; passing null
         * explicitly sends null.
         */
        fun actionElrinoResultTemp(result: String? = ""): NavDirections = NavGraphHomeDirections.actionElrinoResultTemp(result)

        fun actionGlobalFragmentImagePickerBgRemover(): NavDirections =
            NavGraphHomeDirections.actionGlobalFragmentImagePickerBgRemover()

        fun actionGlobalFragmentAIBgRemover2(): NavDirections =
            NavGraphHomeDirections.actionGlobalFragmentAIBgRemover2()

        fun actionToNavEditor(): NavDirections =
            NavGraphHomeDirections.actionToNavEditor()

        /**
         * isFromHome is true unless the caller passes false.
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
         * Defaults are position 0 and no banner. A call such as
         * actionGlobalToImagepickerAi(showBanner = true) keeps position 0.
         */
        fun actionGlobalToImagepickerAi(selectedPosition: Int = 0, showBanner: Boolean = false): NavDirections =
            NavGraphHomeDirections.actionGlobalToImagepickerAi(selectedPosition,showBanner)

        /**
         * Both video actions here default to an empty videoUrl and an imageCount of 1.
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
