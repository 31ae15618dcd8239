/*
 * Collects every navigation action reachable from the AI image picker as NavDirections factories
 * on a companion object; the private constructor leaves the companion as the only entry point. The
 * first two actions are local to this screen and take no arguments, each wrapping a resource id in
 * ActionOnlyNavDirections. Every other factory delegates to NavGraphHomeDirections, which supplies
 * the ids and packs the arguments. The default parameter values here let callers omit arguments.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.melvotix.ai.photoeditor.collagemaker.NavGraphHomeDirections
import com.melvotix.ai.photoeditor.collagemaker.R

class FragmentImagePickerAiDirections private constructor() {
    companion object {
        /**
         * Takes no arguments, so the returned directions carry only the action id.
         */
        fun actionAiImagePickerToElrinoPrompt(): NavDirections = ActionOnlyNavDirections(R.id.action_ai_image_picker_to_elrino_prompt)

        fun actionFragmentImagePickeraiToElrinoQwenVideoPrompt():
                NavDirections = ActionOnlyNavDirections(R.id.action_fragmentImagePickerai_to_elrino_qwen_video_prompt)

        /**
         * result defaults to an empty string but also accepts null, which is passed through
         * unchanged.
         */
        fun actionElrinoResultTemp(result: String? = ""): NavDirections =
                NavGraphHomeDirections.actionElrinoResultTemp(result)

        fun actionGlobalFragmentImagePickerBgRemover(): NavDirections =
                NavGraphHomeDirections.actionGlobalFragmentImagePickerBgRemover()

        fun actionGlobalFragmentAIBgRemover2(): NavDirections =
                NavGraphHomeDirections.actionGlobalFragmentAIBgRemover2()

        fun actionToNavEditor(): NavDirections = NavGraphHomeDirections.actionToNavEditor()

        /**
         * isFromMain defaults to true, so a call without arguments marks the navigation as coming
         * from main.
         */
        fun actionToNavCollage(isFromMain: Boolean = true): NavDirections =
                NavGraphHomeDirections.actionToNavCollage(isFromMain)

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
         * Reopens this picker; the two values become the arguments that FragmentImagePickerAiArgs
         * reads back, and the defaults 0 and false match that class.
         */
        fun actionGlobalToImagepickerAi(selectedPosition: Int = 0, showBanner: Boolean = false):
                NavDirections = NavGraphHomeDirections.actionGlobalToImagepickerAi(
                        selectedPosition,
                        showBanner
        )

        /**
         * videoUrl defaults to an empty string and imageCount to 1; both are forwarded as given.
         */
        fun actionGlobalFragmentPreviewVideo(videoUrl: String = "", imageCount: Int = 1):
                NavDirections = NavGraphHomeDirections.actionGlobalFragmentPreviewVideo(videoUrl,
                imageCount)

        fun actionGlobalFragmentPlayVideo(videoUrl: String = "", imageCount: Int = 1):
                NavDirections = NavGraphHomeDirections.actionGlobalFragmentPlayVideo(videoUrl,
                imageCount)

        fun actionToPrivacyPolicy(): NavDirections = NavGraphHomeDirections.actionToPrivacyPolicy()

        fun actionGlobalRewardCenter(): NavDirections =
                NavGraphHomeDirections.actionGlobalRewardCenter()
    }
}
