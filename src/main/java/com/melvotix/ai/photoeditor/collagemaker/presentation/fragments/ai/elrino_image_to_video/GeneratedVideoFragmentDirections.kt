/*
 * Collects the navigation actions that can be used from the generated-video screen. Every function
 * passes its arguments unchanged to NavGraphHomeDirections and returns its result. Unlike the
 * prompt screen's directions class, this one declares no action classes or argument bundles of its
 * own.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.elrino_image_to_video

import androidx.navigation.NavDirections
import com.melvotix.ai.photoeditor.collagemaker.NavGraphHomeDirections

/**
 * The private constructor leaves the companion object as the only entry point.
 */
public class GeneratedVideoFragmentDirections private constructor() {
  public companion object {
    /**
     * result is nullable and defaults to "", and null is passed through as is.
     */
    public fun actionElrinoResultTemp(result: String? = ""): NavDirections =
        NavGraphHomeDirections.actionElrinoResultTemp(result)

    public fun actionGlobalFragmentImagePickerBgRemover(): NavDirections =
        NavGraphHomeDirections.actionGlobalFragmentImagePickerBgRemover()

    public fun actionGlobalFragmentAIBgRemover2(): NavDirections =
        NavGraphHomeDirections.actionGlobalFragmentAIBgRemover2()

    public fun actionToNavEditor(): NavDirections = NavGraphHomeDirections.actionToNavEditor()

    public fun actionToNavCollage(value: Boolean = true): NavDirections =
        NavGraphHomeDirections.actionToNavCollage(value)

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
     * The defaults 0 and false apply only when the caller leaves these arguments out.
     */
    public fun actionGlobalToImagepickerAi(selectedPosition: Int = 0,
        showBanner: Boolean = false): NavDirections =
        NavGraphHomeDirections.actionGlobalToImagepickerAi(selectedPosition, showBanner)

    /**
     * The defaults "" and 1 match what GeneratedVideoFragmentArgs falls back to when the keys are
     * absent.
     */
    public fun actionGlobalFragmentPreviewVideo(videoUrl: String = "", imageCount: Int = 1):
        NavDirections = NavGraphHomeDirections.actionGlobalFragmentPreviewVideo(videoUrl, imageCount)

    /**
     * This takes the same argument pair as the preview function, and both go straight to
     * NavGraphHomeDirections.
     */
    public fun actionGlobalFragmentPlayVideo(videoUrl: String = "", imageCount: Int = 1):
        NavDirections = NavGraphHomeDirections.actionGlobalFragmentPlayVideo(videoUrl, imageCount)

    public fun actionToPrivacyPolicy(): NavDirections =
        NavGraphHomeDirections.actionToPrivacyPolicy()

    /**
     * Like the functions above, this takes no arguments and simply returns the action from
     * NavGraphHomeDirections.
     */
    public fun actionGlobalRewardCenter(): NavDirections =
        NavGraphHomeDirections.actionGlobalRewardCenter()
  }
}
