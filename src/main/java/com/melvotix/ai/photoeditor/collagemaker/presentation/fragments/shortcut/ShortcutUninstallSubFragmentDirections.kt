/*
 * Exposes navigation actions for the shortcut-uninstall screen by forwarding each call to
 * NavGraphHomeDirections, so the screen can reach graph-wide destinations through its own
 * directions type. Each function returns the NavDirections built there, passes its arguments
 * through unchanged and keeps no state.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.shortcut

import androidx.navigation.NavDirections
import com.melvotix.ai.photoeditor.collagemaker.NavGraphHomeDirections

/**
 * The private constructor stops instantiation, so every action is reached through the companion
 * object, for example ShortcutUninstallSubFragmentDirections.actionToSettings().
 */
class ShortcutUninstallSubFragmentDirections private constructor() {
  companion object {
    fun actionFragmentFramesHomeToFragmentImagePickerFrames(): NavDirections =
        NavGraphHomeDirections.actionFragmentFramesHomeToFragmentImagePickerFrames()

    fun actionToPrivacyPolicy(): NavDirections = NavGraphHomeDirections.actionToPrivacyPolicy()

    fun actionToSettings(): NavDirections = NavGraphHomeDirections.actionToSettings()

    fun actionToShortcutUninstall(): NavDirections =
        NavGraphHomeDirections.actionToShortcutUninstall()

    fun actionHomeToImagePickerHairColorChanger(): NavDirections =
        NavGraphHomeDirections.actionHomeToImagePickerHairColorChanger()

    fun actionToNavEditor(): NavDirections = NavGraphHomeDirections.actionToNavEditor()

    /**
     * When the flag is omitted, the default true is applied here, so actionToNavCollage() equals
     * NavGraphHomeDirections.actionToNavCollage(true).
     */
    fun actionToNavCollage(initialized: Boolean = true):
        NavDirections = NavGraphHomeDirections.actionToNavCollage(initialized)

    /**
     * A call without arguments forwards an imageCount of 1, and the play-video action below uses
     * the same defaults.
     */
    fun actionGlobalFragmentPreviewVideo(videoUrl: String = "", imageCount: Int = 1): NavDirections
        = NavGraphHomeDirections.actionGlobalFragmentPreviewVideo(videoUrl, imageCount)

    fun actionGlobalFragmentPlayVideo(videoUrl: String = "", imageCount: Int = 1): NavDirections =
        NavGraphHomeDirections.actionGlobalFragmentPlayVideo(videoUrl, imageCount)

    fun actionGlobalFragmentAIBgRemover2(): NavDirections =
        NavGraphHomeDirections.actionGlobalFragmentAIBgRemover2()

    fun actionFragmentMyWorkHomeToSettingFragment(): NavDirections =
        NavGraphHomeDirections.actionFragmentMyWorkHomeToSettingFragment()

    /**
     * The parameter is nullable, so an explicit null is forwarded as given rather than replaced by
     * the default.
     */
    fun actionElrinoResultTemp(result: String? = ""): NavDirections =
        NavGraphHomeDirections.actionElrinoResultTemp(result)

    fun actionGlobalMyCropFragment(): NavDirections =
        NavGraphHomeDirections.actionGlobalMyCropFragment()

    fun actionGlobalFragmentImagePickerBgRemover(): NavDirections =
        NavGraphHomeDirections.actionGlobalFragmentImagePickerBgRemover()

    /**
     * A call with no arguments forwards position 0 and showBanner false.
     */
    fun actionGlobalToImagepickerAi(selectedPosition: Int = 0, showBanner: Boolean = false):
        NavDirections = NavGraphHomeDirections.actionGlobalToImagepickerAi(selectedPosition,
        showBanner)

    fun actionGlobalRewardCenter(): NavDirections =
        NavGraphHomeDirections.actionGlobalRewardCenter()
  }
}
