/*
 * Exposes the home navigation graph's shared actions as static factories for the video creation
 * screen. Each one returns the NavDirections built by the matching NavGraphHomeDirections call and
 * passes its arguments through unchanged. Callers hand the result to a NavController, and nothing
 * is stored here.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.image_to_video

import androidx.navigation.NavDirections
import com.melvotix.ai.photoeditor.collagemaker.NavGraphHomeDirections

/**
 * The private constructor makes the companion functions the only entry points.
 */
class VideoCreationFragmentDirections private constructor() {
  companion object {
    public fun actionToSettings(): NavDirections = NavGraphHomeDirections.actionToSettings()

    public fun actionToShortcutUninstall(): NavDirections =
        NavGraphHomeDirections.actionToShortcutUninstall()

    /**
     * isread defaults to true when the caller leaves it out.
     */
    public fun actionToNavCollage(isread: Boolean = true): NavDirections =
        NavGraphHomeDirections.actionToNavCollage(isread)

    public fun actionToNavEditor(): NavDirections = NavGraphHomeDirections.actionToNavEditor()

    public fun actionFragmentFramesHomeToFragmentImagePickerFrames(): NavDirections =
        NavGraphHomeDirections.actionFragmentFramesHomeToFragmentImagePickerFrames()

    public fun actionFragmentMyWorkHomeToSettingFragment(): NavDirections =
        NavGraphHomeDirections.actionFragmentMyWorkHomeToSettingFragment()

    public fun actionHomeToImagePickerHairColorChanger(): NavDirections =
        NavGraphHomeDirections.actionHomeToImagePickerHairColorChanger()

    /**
     * Omitted arguments select position 0 with the banner hidden.
     */
    public fun actionGlobalToImagepickerAi(selectedPosition: Int = 0, showBanner: Boolean =
        false): NavDirections =
        NavGraphHomeDirections.actionGlobalToImagepickerAi(selectedPosition, showBanner)

    public fun actionGlobalImageToVideoCreation(): NavDirections =
        NavGraphHomeDirections.actionGlobalImageToVideoCreation()

    /**
     * An empty result string is sent when none is given.
     */
    public fun actionElrinoResultTemp(result: String = ""): NavDirections =
        NavGraphHomeDirections.actionElrinoResultTemp(result)

    public fun actionGlobalFragmentImagePickerBgRemover(): NavDirections =
        NavGraphHomeDirections.actionGlobalFragmentImagePickerBgRemover()

    public fun actionGlobalFragmentAIBgRemover2(): NavDirections =
        NavGraphHomeDirections.actionGlobalFragmentAIBgRemover2()

    public fun actionGlobalMyCropFragment(): NavDirections =
        NavGraphHomeDirections.actionGlobalMyCropFragment()

    /**
     * Preview and play both default to an empty videoUrl and an imageCount of 1, and forward the
     * pair in that order.
     */
    public fun actionGlobalFragmentPreviewVideo(videoUrl: String = "", imageCount: Int = 1):
        NavDirections = NavGraphHomeDirections.actionGlobalFragmentPreviewVideo(videoUrl,
        imageCount)

    public fun actionGlobalFragmentPlayVideo(videoUrl: String = "", imageCount: Int = 1):
        NavDirections = NavGraphHomeDirections.actionGlobalFragmentPlayVideo(videoUrl, imageCount)
  }
}
