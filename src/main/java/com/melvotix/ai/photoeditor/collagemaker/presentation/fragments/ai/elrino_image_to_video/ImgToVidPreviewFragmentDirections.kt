/*
 * Wraps navigation actions for the image-to-video preview screen, each returning the NavDirections
 * built by the matching NavGraphHomeDirections method. Arguments are passed through unchanged and
 * in the same order, so the default values here decide what a caller gets when it leaves an
 * argument out.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.elrino_image_to_video

import androidx.navigation.NavDirections

import com.melvotix.ai.photoeditor.collagemaker.NavGraphHomeDirections

/**
 * The private constructor stops instances from being made, so callers can reach the actions only
 * through the companion object.
 */
class ImgToVidPreviewFragmentDirections private constructor() {
  companion object {
    /**
     * The result is nullable but defaults to an empty string, so a call with no argument passes ""
     * rather than null.
     */
    public fun actionElrinoResultTemp(result: String? = ""): NavDirections =
        NavGraphHomeDirections.actionElrinoResultTemp(result)

    public fun actionGlobalFragmentImagePickerBgRemover(): NavDirections =
        NavGraphHomeDirections.actionGlobalFragmentImagePickerBgRemover()

    public fun actionGlobalFragmentAIBgRemover2(): NavDirections =
        NavGraphHomeDirections.actionGlobalFragmentAIBgRemover2()

    public fun actionToNavEditor(): NavDirections = NavGraphHomeDirections.actionToNavEditor()

    public fun actionToNavCollage(returnToBackTask: Boolean = true): NavDirections =
        NavGraphHomeDirections.actionToNavCollage(returnToBackTask)

    public fun actionFragmentFramesHomeToFragmentImagePickerFrames(): NavDirections =
        NavGraphHomeDirections.actionFragmentFramesHomeToFragmentImagePickerFrames()

    public fun actionHomeToImagePickerHairColorChanger(): NavDirections =
        NavGraphHomeDirections.actionHomeToImagePickerHairColorChanger()

    public fun actionFragmentMyWorkHomeToSettingFragment(): NavDirections =
        NavGraphHomeDirections.actionFragmentMyWorkHomeToSettingFragment()

    public fun actionToSettings(): NavDirections = NavGraphHomeDirections.actionToSettings()

    public fun actionToShortcutUninstall(): NavDirections =
        NavGraphHomeDirections.actionToShortcutUninstall()

    public fun actionGlobalMyCropFragment(): NavDirections =
        NavGraphHomeDirections.actionGlobalMyCropFragment()

    /**
     * With no arguments, this passes position 0 and showBanner false.
     */
    public fun actionGlobalToImagepickerAi(selectedPosition: Int = 0, showBanner: Boolean = false):
        NavDirections = NavGraphHomeDirections.actionGlobalToImagepickerAi(selectedPosition,
        showBanner)

    /**
     * The defaults are an empty URL and an image count of 1. The play-video action below uses the
     * same defaults.
     */
    public fun actionGlobalFragmentPreviewVideo(videoUrl: String = "", imageCount: Int = 1):
        NavDirections = NavGraphHomeDirections.actionGlobalFragmentPreviewVideo(videoUrl,
        imageCount)

    public fun actionGlobalFragmentPlayVideo(videoUrl: String = "", imageCount: Int = 1):
        NavDirections = NavGraphHomeDirections.actionGlobalFragmentPlayVideo(videoUrl, imageCount)

    public fun actionToPrivacyPolicy(): NavDirections = NavGraphHomeDirections.actionToPrivacyPolicy()

    public fun actionGlobalRewardCenter(): NavDirections = NavGraphHomeDirections.actionGlobalRewardCenter()
  }
}
