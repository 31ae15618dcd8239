/*
 * Collects the navigation actions reachable from the background remover image picker, behind a
 * class that cannot be instantiated and a companion of factories. It defines no actions of its
 * own. Each factory passes its parameters to the matching NavGraphHomeDirections factory, in order
 * and unchanged, and returns that NavDirections. Defaults are declared here and passed explicitly,
 * so a caller who omits an argument gets this file's default.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.bg_remover

import androidx.navigation.NavDirections
import com.melvotix.ai.photoeditor.collagemaker.NavGraphHomeDirections

public class FragmentImagePickerBGRemoverDirections private constructor() {
  public companion object {
    /**
     * result is the only nullable parameter in this companion. A null argument is forwarded as
     * null and is not replaced by the default.
     */
    public fun actionElrinoResultTemp(result: String? = ""): NavDirections =
        NavGraphHomeDirections.actionElrinoResultTemp(result)

    public fun actionGlobalFragmentImagePickerBgRemover(): NavDirections =
        NavGraphHomeDirections.actionGlobalFragmentImagePickerBgRemover()

    public fun actionGlobalFragmentAIBgRemover2(): NavDirections =
        NavGraphHomeDirections.actionGlobalFragmentAIBgRemover2()

    public fun actionToNavEditor(): NavDirections = NavGraphHomeDirections.actionToNavEditor()

    /**
     * showBanner defaults to true here but to false in actionGlobalToImagepickerAi, so omitting it
     * gives different values for the two actions.
     */
    public fun actionToNavCollage(showBanner: Boolean = true): NavDirections =
        NavGraphHomeDirections.actionToNavCollage(showBanner)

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

    public fun actionGlobalToImagepickerAi(selectedPosition: Int = 0, showBanner: Boolean = false):
        NavDirections = NavGraphHomeDirections.actionGlobalToImagepickerAi(selectedPosition,
        showBanner)

    /**
     * Both video factories take the same pair of parameters, with imageCount defaulting to 1. They
     * differ only in which NavGraphHomeDirections action they return.
     */
    public fun actionGlobalFragmentPreviewVideo(videoUrl: String = "", imageCount: Int = 1):
        NavDirections = NavGraphHomeDirections.actionGlobalFragmentPreviewVideo(videoUrl, imageCount)

    public fun actionGlobalFragmentPlayVideo(videoUrl: String = "", imageCount: Int = 1): NavDirections
        = NavGraphHomeDirections.actionGlobalFragmentPlayVideo(videoUrl, imageCount)

    public fun actionToPrivacyPolicy(): NavDirections =
        NavGraphHomeDirections.actionToPrivacyPolicy()

    public fun actionGlobalRewardCenter(): NavDirections =
        NavGraphHomeDirections.actionGlobalRewardCenter()
  }
}
