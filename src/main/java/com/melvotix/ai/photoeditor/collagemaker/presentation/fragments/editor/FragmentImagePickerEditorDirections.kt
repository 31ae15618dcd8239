/*
 * Exposes the home navigation graph's global actions under this fragment's name. Every factory
 * forwards its arguments unchanged and in the same order to the matching NavGraphHomeDirections
 * method, and returns the NavDirections it builds. Each parameter has a default, so callers can
 * pass only the values they need.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.editor

import androidx.navigation.NavDirections
import com.melvotix.ai.photoeditor.collagemaker.NavGraphHomeDirections

class FragmentImagePickerEditorDirections private constructor() {
  companion object {
    public fun actionElrinoResultTemp(result: String = ""): NavDirections =
        NavGraphHomeDirections.actionElrinoResultTemp(result)

    public fun actionGlobalFragmentImagePickerBgRemover(): NavDirections =
        NavGraphHomeDirections.actionGlobalFragmentImagePickerBgRemover()

    public fun actionGlobalFragmentAIBgRemover2(): NavDirections =
        NavGraphHomeDirections.actionGlobalFragmentAIBgRemover2()

    public fun actionToNavEditor(): NavDirections = NavGraphHomeDirections.actionToNavEditor()

    /**
     * Callers that omit homeMode send true, not false.
     */
    public fun actionToNavCollage(homeMode: Boolean = true): NavDirections =
        NavGraphHomeDirections.actionToNavCollage(homeMode)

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
     * Both arguments default (selectedPosition 0, showBanner false), so a caller may pass either
     * one, both or neither.
     */
    public fun actionGlobalToImagepickerAi(selectedPosition: Int = 0,
        showBanner: Boolean = false): NavDirections =
        NavGraphHomeDirections.actionGlobalToImagepickerAi(selectedPosition, showBanner)

    /**
     * imageCount defaults to 1, not 0. The play action below takes the same parameters but
     * resolves to a different action.
     */
    public fun actionGlobalFragmentPreviewVideo(videoUrl: String = "", imageCount: Int = 1):
        NavDirections = NavGraphHomeDirections.actionGlobalFragmentPreviewVideo(videoUrl,
        imageCount)

    public fun actionGlobalFragmentPlayVideo(videoUrl: String = "", imageCount: Int = 1):
        NavDirections = NavGraphHomeDirections.actionGlobalFragmentPlayVideo(videoUrl, imageCount)

    public fun actionToPrivacyPolicy(): NavDirections =
        NavGraphHomeDirections.actionToPrivacyPolicy()

    public fun actionGlobalRewardCenter(): NavDirections =
        NavGraphHomeDirections.actionGlobalRewardCenter()
  }
}
