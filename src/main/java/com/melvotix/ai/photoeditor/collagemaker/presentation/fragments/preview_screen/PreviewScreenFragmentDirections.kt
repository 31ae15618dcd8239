/*
 * Lists the navigation actions reachable from the preview screen. Every function delegates
 * directly to the factory of the same name on NavGraphHomeDirections, which makes all of them
 * global actions of the home graph. No action here is defined for this screen alone. The class
 * cannot be instantiated, so callers use only the companion functions. Defaults declared on these
 * parameters apply when a caller leaves an argument out, and they are handed to the graph factory
 * as they are.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.preview_screen

import androidx.navigation.NavDirections
import com.melvotix.ai.photoeditor.collagemaker.NavGraphHomeDirections

class PreviewScreenFragmentDirections private constructor() {
    companion object {
        
        /**
         * The parameter accepts null, but its default is an empty string, not null.
         */
        fun actionElrinoResultTemp(result: String? = ""): NavDirections =
                NavGraphHomeDirections.actionElrinoResultTemp(result)
            
        fun actionGlobalFragmentImagePickerBgRemover(): NavDirections =
                NavGraphHomeDirections.actionGlobalFragmentImagePickerBgRemover()
            
        fun actionGlobalFragmentAIBgRemover2(): NavDirections =
                NavGraphHomeDirections.actionGlobalFragmentAIBgRemover2()
            
        fun actionToNavEditor(): NavDirections = NavGraphHomeDirections.actionToNavEditor()
            
        /**
         * The loading ad flag stays true unless false is passed.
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
         * With no arguments, this uses selectedPosition 0 and showBanner false.
         */
        fun actionGlobalToImagepickerAi(
            selectedPosition: Int = 0,
            showBanner: Boolean = false
        ): NavDirections = NavGraphHomeDirections.actionGlobalToImagepickerAi(selectedPosition, showBanner)
            
        /**
         * An omitted videoUrl becomes "", and imageCount becomes 1. The play-video action below
         * shares these defaults.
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
