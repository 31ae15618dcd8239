/*
 * Exposes this screen's navigation actions by forwarding each call to NavGraphHomeDirections, so
 * every action here is a graph-wide one and the NavDirections come from that shared class. The
 * private constructor leaves the companion functions as the only way in.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.image_to_video

import androidx.navigation.NavDirections

import com.melvotix.ai.photoeditor.collagemaker.NavGraphHomeDirections

class ImgToVidPreviewFragmentDirections private constructor() {
    companion object {
        fun actionToShortcutUninstall(): NavDirections = NavGraphHomeDirections.actionToShortcutUninstall()

        fun actionToNavEditor(): NavDirections = NavGraphHomeDirections.actionToNavEditor()

        /**
         * showBanner defaults to true here, while actionGlobalToImagepickerAi defaults its own
         * showBanner to false.
         */
        fun actionToNavCollage(showBanner: Boolean = true): NavDirections = NavGraphHomeDirections.actionToNavCollage(showBanner)

        fun actionToSettings(): NavDirections = NavGraphHomeDirections.actionToSettings()

        fun actionGlobalMyCropFragment(): NavDirections = NavGraphHomeDirections.actionGlobalMyCropFragment()

        fun actionHomeToImagePickerHairColorChanger(): NavDirections = NavGraphHomeDirections.actionHomeToImagePickerHairColorChanger()

        /**
         * result is nullable and defaults to an empty string, and the value, null included, is
         * passed on unchanged.
         */
        fun actionElrinoResultTemp(result: String? = ""): NavDirections = NavGraphHomeDirections.actionElrinoResultTemp(result)

        fun actionFragmentMyWorkHomeToSettingFragment(): NavDirections = NavGraphHomeDirections.actionFragmentMyWorkHomeToSettingFragment()

        fun actionFragmentFramesHomeToFragmentImagePickerFrames(): NavDirections = NavGraphHomeDirections.actionFragmentFramesHomeToFragmentImagePickerFrames()

        fun actionGlobalFragmentImagePickerBgRemover(): NavDirections = NavGraphHomeDirections.actionGlobalFragmentImagePickerBgRemover()

        fun actionGlobalFragmentAIBgRemover2(): NavDirections = NavGraphHomeDirections.actionGlobalFragmentAIBgRemover2()

        fun actionGlobalImageToVideoCreation(): NavDirections = NavGraphHomeDirections.actionGlobalImageToVideoCreation()

        /**
         * Takes the same two arguments with the same defaults as actionGlobalFragmentPreviewVideo
         * below.
         */
        fun actionGlobalFragmentPlayVideo(videoUrl: String = "", imageCount: Int = 1): NavDirections = NavGraphHomeDirections.actionGlobalFragmentPlayVideo(videoUrl, imageCount)

        fun actionGlobalToImagepickerAi(selectedPosition: Int = 0, showBanner: Boolean = false): NavDirections = NavGraphHomeDirections.actionGlobalToImagepickerAi(selectedPosition, showBanner)

        /**
         * The defaults "" and 1 match the values ImgToVidPreviewFragmentArgs uses when its keys
         * are missing.
         */
        fun actionGlobalFragmentPreviewVideo(videoUrl: String = "", imageCount: Int = 1): NavDirections = NavGraphHomeDirections.actionGlobalFragmentPreviewVideo(videoUrl, imageCount)
    }
}
