/*
 * Builds NavDirections objects that a fragment hands to the Navigation component to leave the
 * prompt screen. Only the move to the Qwen screen is built here, from a local action id. Every
 * other function forwards its arguments unchanged to the matching function in
 * NavGraphHomeDirections, so global actions can be reached through this one class. The calls keep
 * no state and may be made in any order.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.melvotix.ai.photoeditor.collagemaker.NavGraphHomeDirections
import com.melvotix.ai.photoeditor.collagemaker.R

/**
 * The private constructor blocks instances, so callers can only use the companion functions.
 */
class ElrinoPromptFragmentDirections private constructor() {
    companion object {
        /**
         * ActionOnlyNavDirections carries just the action id and no arguments, which suits an
         * action that takes none.
         */
        fun actionElrinoPromptToElrinoQwen(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_elrino_prompt_to_elrino_qwen)
        }

        /**
         * The parameter is nullable and defaults to an empty string; a null passed here goes on to
         * NavGraphHomeDirections as it is.
         */
        fun actionElrinoResultTemp(result: String? = ""): NavDirections {
            return NavGraphHomeDirections.actionElrinoResultTemp(result)
        }

        fun actionGlobalFragmentImagePickerBgRemover(): NavDirections {
            return NavGraphHomeDirections.actionGlobalFragmentImagePickerBgRemover()
        }

        fun actionGlobalFragmentAIBgRemover2(): NavDirections {
            return NavGraphHomeDirections.actionGlobalFragmentAIBgRemover2()
        }

        fun actionToNavEditor(): NavDirections {
            return NavGraphHomeDirections.actionToNavEditor()
        }

        /**
         * Callers that omit the flag get true, so actionToNavCollage() forwards isFromHomeScreen =
         * true.
         */
        fun actionToNavCollage(
            isFromHomeScreen: Boolean = true
        ): NavDirections {
            return NavGraphHomeDirections.actionToNavCollage(isFromHomeScreen)
        }

        fun actionFragmentFramesHomeToFragmentImagePickerFrames(): NavDirections {
            return NavGraphHomeDirections.actionFragmentFramesHomeToFragmentImagePickerFrames()
        }

        fun actionHomeToImagePickerHairColorChanger(): NavDirections {
            return NavGraphHomeDirections.actionHomeToImagePickerHairColorChanger()
        }

        fun actionFragmentMyWorkHomeToSettingFragment(): NavDirections {
            return NavGraphHomeDirections.actionFragmentMyWorkHomeToSettingFragment()
        }

        fun actionToSettings(): NavDirections {
            return NavGraphHomeDirections.actionToSettings()
        }

        fun actionToShortcutUninstall(): NavDirections {
            return NavGraphHomeDirections.actionToShortcutUninstall()
        }

        fun actionGlobalMyCropFragment(): NavDirections {
            return NavGraphHomeDirections.actionGlobalMyCropFragment()
        }

        /**
         * With no arguments this forwards selectedPosition = 0 and showBanner = false.
         */
        fun actionGlobalToImagepickerAi(
            selectedPosition: Int = 0,
            showBanner: Boolean = false
        ): NavDirections {
            return NavGraphHomeDirections.actionGlobalToImagepickerAi(selectedPosition, showBanner)
        }

        /**
         * Both defaults match those of actionGlobalFragmentPlayVideo below, so a call with no
         * arguments forwards the same pair to either destination.
         */
        fun actionGlobalFragmentPreviewVideo(
            videoUrl: String = "",
            imageCount: Int = 1
        ): NavDirections {
            return NavGraphHomeDirections.actionGlobalFragmentPreviewVideo(videoUrl, imageCount)
        }

        fun actionGlobalFragmentPlayVideo(videoUrl: String = "", imageCount: Int = 1): NavDirections {
            return NavGraphHomeDirections.actionGlobalFragmentPlayVideo(videoUrl, imageCount)
        }

        fun actionToPrivacyPolicy(): NavDirections {
            return NavGraphHomeDirections.actionToPrivacyPolicy()
        }

        fun actionGlobalRewardCenter(): NavDirections {
            return NavGraphHomeDirections.actionGlobalRewardCenter()
        }
    }
}
