/*
 * Builds NavDirections objects for the navigation actions available from the privacy policy
 * screen. Every function forwards to the same-named function of NavGraphHomeDirections, so each
 * action and argument comes from the home navigation graph. The caller passes the result to a
 * NavController's navigate call. The default values below are passed straight through, so omitting
 * an argument sends that default to the destination.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments

import androidx.navigation.NavDirections

import com.melvotix.ai.photoeditor.collagemaker.NavGraphHomeDirections

/**
 * The private constructor means the class is never instantiated, and all access goes through the
 * companion functions.
 */
class PrivacyPolicyFragmentDirections private constructor() {
  companion object {
    /**
     * result accepts null. It defaults to an empty string, and that empty string, not null, is
     * forwarded when the argument is left out.
     */
    fun actionElrinoResultTemp(result: String? = ""): NavDirections =
        NavGraphHomeDirections.actionElrinoResultTemp(result)

    fun actionGlobalFragmentImagePickerBgRemover(): NavDirections =
        NavGraphHomeDirections.actionGlobalFragmentImagePickerBgRemover()

    fun actionGlobalFragmentAIBgRemover2(): NavDirections =
        NavGraphHomeDirections.actionGlobalFragmentAIBgRemover2()

    fun actionToNavEditor(): NavDirections = NavGraphHomeDirections.actionToNavEditor()

    /**
     * needToShowAd defaults to true. The collage destination therefore receives true unless the
     * caller explicitly passes false.
     */
    fun actionToNavCollage(needToShowAd: Boolean = true): NavDirections =
        NavGraphHomeDirections.actionToNavCollage(needToShowAd)

    fun actionFragmentFramesHomeToFragmentImagePickerFrames(): NavDirections =
        NavGraphHomeDirections.actionFragmentFramesHomeToFragmentImagePickerFrames()

    fun actionHomeToImagePickerHairColorChanger(): NavDirections =
        NavGraphHomeDirections.actionHomeToImagePickerHairColorChanger()

    fun actionFragmentMyWorkHomeToSettingFragment(): NavDirections =
        NavGraphHomeDirections.actionFragmentMyWorkHomeToSettingFragment()

    fun actionToSettings(): NavDirections = NavGraphHomeDirections.actionToSettings()

    fun actionToShortcutUninstall(): NavDirections =
        NavGraphHomeDirections.actionToShortcutUninstall()

    fun actionGlobalMyCropFragment(): NavDirections =
        NavGraphHomeDirections.actionGlobalMyCropFragment()

    /**
     * With no arguments this forwards selectedPosition 0 and showBanner false. A call such as
     * actionGlobalToImagepickerAi(2) changes only the position and still forwards false for the
     * banner flag.
     */
    fun actionGlobalToImagepickerAi(selectedPosition: Int = 0, showBanner: Boolean = false):
        NavDirections = NavGraphHomeDirections.actionGlobalToImagepickerAi(selectedPosition,
        showBanner)

    /**
     * videoUrl defaults to an empty string and imageCount to 1; the play-video action below takes
     * the same pair with the same defaults.
     */
    fun actionGlobalFragmentPreviewVideo(videoUrl: String = "", imageCount: Int = 1):
        NavDirections = NavGraphHomeDirections.actionGlobalFragmentPreviewVideo(videoUrl, imageCount)

    fun actionGlobalFragmentPlayVideo(videoUrl: String = "", imageCount: Int = 1): NavDirections =
        NavGraphHomeDirections.actionGlobalFragmentPlayVideo(videoUrl, imageCount)

    fun actionToPrivacyPolicy(): NavDirections = NavGraphHomeDirections.actionToPrivacyPolicy()

    fun actionGlobalRewardCenter(): NavDirections =
        NavGraphHomeDirections.actionGlobalRewardCenter()
  }
}
