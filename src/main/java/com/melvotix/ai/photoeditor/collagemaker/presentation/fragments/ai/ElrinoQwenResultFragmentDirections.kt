/*
 * Lists the navigation actions available from the Qwen result screen. Each factory returns the
 * home graph's NavDirections unchanged and uses the same defaults, so this class has no actions of
 * its own. Its private constructor leaves the companion functions as the only entry point.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai

import androidx.navigation.NavDirections
import com.melvotix.ai.photoeditor.collagemaker.NavGraphHomeDirections

/**
 * Every function here forwards to NavGraphHomeDirections, so a change to an action in the home
 * graph shows up here with no other edit.
 */
public class ElrinoQwenResultFragmentDirections private constructor() {
  public companion object {
    /**
     * The result defaults to "" when left out, and an explicit null is passed through as null.
     */
    public fun actionElrinoResultTemp(result: String? = ""): NavDirections =
        NavGraphHomeDirections.actionElrinoResultTemp(result)

    public fun actionGlobalFragmentImagePickerBgRemover(): NavDirections =
        NavGraphHomeDirections.actionGlobalFragmentImagePickerBgRemover()

    public fun actionGlobalFragmentAIBgRemover2(): NavDirections =
        NavGraphHomeDirections.actionGlobalFragmentAIBgRemover2()

    public fun actionToNavEditor(): NavDirections = NavGraphHomeDirections.actionToNavEditor()

    /**
     * openSelector defaults to true.
     */
    public fun actionToNavCollage(openSelector: Boolean = true): NavDirections =
        NavGraphHomeDirections.actionToNavCollage(openSelector)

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
     * When called with no arguments, it sends position 0 with the banner hidden.
     */
    public fun actionGlobalToImagepickerAi(selectedPosition: Int = 0, showBanner: Boolean = false):
        NavDirections = NavGraphHomeDirections.actionGlobalToImagepickerAi(selectedPosition, showBanner)

    /**
     * By default videoUrl is empty and imageCount is 1; the preview and play actions below take
     * the same two defaults.
     */
    public fun actionGlobalFragmentPreviewVideo(videoUrl: String = "", imageCount: Int = 1): NavDirections
        = NavGraphHomeDirections.actionGlobalFragmentPreviewVideo(videoUrl, imageCount)

    public fun actionGlobalFragmentPlayVideo(videoUrl: String = "", imageCount: Int = 1): NavDirections =
        NavGraphHomeDirections.actionGlobalFragmentPlayVideo(videoUrl, imageCount)

    public fun actionToPrivacyPolicy(): NavDirections = NavGraphHomeDirections.actionToPrivacyPolicy()

    /**
     * This takes no arguments and just returns the home graph's reward center action.
     */
    public fun actionGlobalRewardCenter(): NavDirections = NavGraphHomeDirections.actionGlobalRewardCenter()
  }
}
