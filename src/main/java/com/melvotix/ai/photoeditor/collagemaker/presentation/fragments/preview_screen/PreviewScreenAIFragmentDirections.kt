/*
 * Lists the navigation actions reachable from the AI preview screen. Each function only forwards
 * to the factory of the same name on NavGraphHomeDirections, so every action here belongs to the
 * home graph and none is local to this screen. The private constructor leaves the companion
 * functions as the only entry point. Any argument a caller omits takes the default written here,
 * and that value is passed on unchanged.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.preview_screen

import androidx.navigation.NavDirections
import com.melvotix.ai.photoeditor.collagemaker.NavGraphHomeDirections

class PreviewScreenAIFragmentDirections private constructor() {
    companion object {
        
        /**
         * result may be null, but when it is omitted it is an empty string rather than null.
         */
        fun actionElrinoResultTemp(result: String? = ""): NavDirections =
                NavGraphHomeDirections.actionElrinoResultTemp(result)
            
        fun actionGlobalFragmentImagePickerBgRemover(): NavDirections =
                NavGraphHomeDirections.actionGlobalFragmentImagePickerBgRemover()
            
        fun actionGlobalFragmentAIBgRemover2(): NavDirections =
                NavGraphHomeDirections.actionGlobalFragmentAIBgRemover2()
            
        fun actionToNavEditor(): NavDirections = NavGraphHomeDirections.actionToNavEditor()
            
        /**
         * showLoadingAd is true unless the caller passes false.
         */
        fun actionToNavCollage(showLoadingAd: Boolean = true): NavDirections =
                NavGraphHomeDirections.actionToNavCollage(showLoadingAd)
            
        fun actionFragmentFramesHomeToFragmentImagePickerFrames(): NavDirections =
                NavGraphHomeDirections.actionFragmentFramesHomeToFragmentImagePickerFrames()
            
        fun actionHomeToImagePickerHairColorChanger(): NavDirections =
                NavGraphHomeDirections.actionHomeToImagePickerHairColorChanger()
            
        fun actionFragmentMyWorkHomeToSettingFragment(): NavDirections =
                NavGraphHomeDirections.actionFragmentMyWorkHomeToSettingFragment()
            
        fun actionToSettings(): NavDirections = NavGraphHomeDirections.actionToSettings()
            
        fun actionToShortcutUninstall(): NavDirections = NavGraphHomeDirections.actionToShortcutUninstall()
            
        fun actionGlobalMyCropFragment(): NavDirections = NavGraphHomeDirections.actionGlobalMyCropFragment()
            
        /**
         * When called with no arguments, this targets selectedPosition 0 with showBanner false.
         */
        fun actionGlobalToImagepickerAi(
            selectedPosition: Int = 0,
            showBanner: Boolean = false
        ): NavDirections = NavGraphHomeDirections.actionGlobalToImagepickerAi(selectedPosition, showBanner)
            
        /**
         * When videoUrl is omitted, an empty string is sent, and imageCount defaults to 1. The
         * play-video action below uses the same defaults.
         */
        fun actionGlobalFragmentPreviewVideo(
            videoUrl: String = "",
            imageCount: Int = 1
        ): NavDirections = NavGraphHomeDirections.actionGlobalFragmentPreviewVideo(videoUrl, imageCount)
            
        fun actionGlobalFragmentPlayVideo(
            videoUrl: String = "",
            imageCount: Int = 1
        ): NavDirections = NavGraphHomeDirections.actionGlobalFragmentPlayVideo(videoUrl, imageCount)
            
        fun actionToPrivacyPolicy(): NavDirections = NavGraphHomeDirections.actionToPrivacyPolicy()
            
        fun actionGlobalRewardCenter(): NavDirections = NavGraphHomeDirections.actionGlobalRewardCenter()
            
    }
}
