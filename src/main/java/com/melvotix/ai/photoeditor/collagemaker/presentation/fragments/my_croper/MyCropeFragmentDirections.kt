/*
 * Lets code under this fragment's name reach the home graph's global navigation actions. Each
 * companion function passes its arguments unchanged to the matching NavGraphHomeDirections
 * function and returns the NavDirections it builds, ready for NavController.navigate. There is no
 * per-instance state.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.my_croper

import androidx.navigation.NavDirections
import com.melvotix.ai.photoeditor.collagemaker.NavGraphHomeDirections

/**
 * The private constructor prevents instantiation, so every action is reached through the companion
 * object.
 */
class MyCropeFragmentDirections private constructor() {
  companion object {
    /**
     * When no result is passed, the action carries an empty string.
     */
    public fun actionElrinoResultTemp(result: String = ""): NavDirections =
        NavGraphHomeDirections.actionElrinoResultTemp(result)

    public fun actionFragmentFramesHomeToFragmentImagePickerFrames(): NavDirections =
        NavGraphHomeDirections.actionFragmentFramesHomeToFragmentImagePickerFrames()

    public fun actionFragmentMyWorkHomeToSettingFragment(): NavDirections =
        NavGraphHomeDirections.actionFragmentMyWorkHomeToSettingFragment()

    public fun actionGlobalFragmentAIBgRemover2(): NavDirections =
        NavGraphHomeDirections.actionGlobalFragmentAIBgRemover2()

    public fun actionGlobalFragmentImagePickerBgRemover(): NavDirections =
        NavGraphHomeDirections.actionGlobalFragmentImagePickerBgRemover()

    /**
     * When called without arguments, this gives an empty URL and an image count of 1. Both values
     * are forwarded as given.
     */
    public fun actionGlobalFragmentPlayVideo(videoUrl: String = "", imageCount: Int = 1):
        NavDirections = NavGraphHomeDirections.actionGlobalFragmentPlayVideo(videoUrl, imageCount)

    /**
     * This uses the same defaults and argument order as actionGlobalFragmentPlayVideo but builds
     * the preview action.
     */
    public fun actionGlobalFragmentPreviewVideo(videoUrl: String = "", imageCount: Int = 1):
        NavDirections = NavGraphHomeDirections.actionGlobalFragmentPreviewVideo(videoUrl,
        imageCount)

    public fun actionGlobalMyCropFragment(): NavDirections =
        NavGraphHomeDirections.actionGlobalMyCropFragment()

    public fun actionGlobalRewardCenter(): NavDirections =
        NavGraphHomeDirections.actionGlobalRewardCenter()

    /**
     * The defaults are position 0 and no banner.
     */
    public fun actionGlobalToImagepickerAi(selectedPosition: Int = 0, showBanner: Boolean = false):
        NavDirections = NavGraphHomeDirections.actionGlobalToImagepickerAi(selectedPosition,
        showBanner)

    public fun actionHomeToImagePickerHairColorChanger(): NavDirections =
        NavGraphHomeDirections.actionHomeToImagePickerHairColorChanger()

    /**
     * Unlike the other flags here, fromSplash defaults to true.
     */
    public fun actionToNavCollage(fromSplash: Boolean = true): NavDirections =
        NavGraphHomeDirections.actionToNavCollage(fromSplash)

    public fun actionToNavEditor(): NavDirections = NavGraphHomeDirections.actionToNavEditor()

    public fun actionToPrivacyPolicy(): NavDirections =
        NavGraphHomeDirections.actionToPrivacyPolicy()

    public fun actionToSettings(): NavDirections = NavGraphHomeDirections.actionToSettings()

    public fun actionToShortcutUninstall(): NavDirections =
        NavGraphHomeDirections.actionToShortcutUninstall()
  }
}
