/*
 * Gives the hair color image picker screen a set of navigation actions. Each one returns the
 * NavDirections built by the home graph's shared directions object, passing its arguments through
 * unchanged. Callers hand the result to a NavController; nothing is stored and no call order is
 * needed.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.hair_color_changer.img_picker

import androidx.navigation.NavDirections

import com.melvotix.ai.photoeditor.collagemaker.NavGraphHomeDirections

/**
 * The private constructor stops the class from being instantiated, so every action is reached
 * through the companion object.
 */
class FragmentImagePickerHairColorDirections private constructor() {
  companion object {
    /**
     * The result argument is nullable and defaults to an empty string; an explicit null is
     * forwarded unchanged.
     */
    public fun actionElrinoResultTemp(result: String? = ""): NavDirections =
        NavGraphHomeDirections.actionElrinoResultTemp(result)

    public fun actionGlobalFragmentImagePickerBgRemover(): NavDirections =
        NavGraphHomeDirections.actionGlobalFragmentImagePickerBgRemover()

    public fun actionGlobalFragmentAIBgRemover2(): NavDirections =
        NavGraphHomeDirections.actionGlobalFragmentAIBgRemover2()

    public fun actionToNavEditor(): NavDirections = NavGraphHomeDirections.actionToNavEditor()

    public fun actionToNavCollage(flag: Boolean = true): NavDirections =
        NavGraphHomeDirections.actionToNavCollage(flag)

    public
        fun actionFragmentFramesHomeToFragmentImagePickerFrames(): NavDirections =
        NavGraphHomeDirections.actionFragmentFramesHomeToFragmentImagePickerFrames()

    public fun actionHomeToImagePickerHairColorChanger(): NavDirections =
        NavGraphHomeDirections.actionHomeToImagePickerHairColorChanger()

    public
        fun actionFragmentMyWorkHomeToSettingFragment(): NavDirections =
        NavGraphHomeDirections.actionFragmentMyWorkHomeToSettingFragment()

    public fun actionToSettings(): NavDirections = NavGraphHomeDirections.actionToSettings()

    public fun actionToShortcutUninstall(): NavDirections =
        NavGraphHomeDirections.actionToShortcutUninstall()

    public fun actionGlobalMyCropFragment(): NavDirections =
        NavGraphHomeDirections.actionGlobalMyCropFragment()

    /**
     * Calling with no arguments is the same as calling with (0, false), because both defaults are
     * passed straight through.
     */
    public fun actionGlobalToImagepickerAi(selectedPosition: Int = 0, showBanner: Boolean = false):
        NavDirections = NavGraphHomeDirections.actionGlobalToImagepickerAi(selectedPosition, showBanner)

    /**
     * An empty URL and an image count of 1 are the defaults here and in the play video action
     * below.
     */
    public fun actionGlobalFragmentPreviewVideo(videoUrl: String = "", imageCount: Int = 1):
        NavDirections = NavGraphHomeDirections.actionGlobalFragmentPreviewVideo(videoUrl, imageCount)

    public fun actionGlobalFragmentPlayVideo(videoUrl: String = "", imageCount: Int = 1): NavDirections =
        NavGraphHomeDirections.actionGlobalFragmentPlayVideo(videoUrl, imageCount)

    public fun actionToPrivacyPolicy(): NavDirections = NavGraphHomeDirections.actionToPrivacyPolicy()

    public fun actionGlobalRewardCenter(): NavDirections =
        NavGraphHomeDirections.actionGlobalRewardCenter()
  }
}
