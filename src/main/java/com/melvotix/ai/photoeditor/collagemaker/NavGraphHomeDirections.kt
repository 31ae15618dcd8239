/*
 * Builds the NavDirections objects used to navigate the home graph. Each companion factory returns
 * either an ActionOnlyNavDirections that carries only an action id, or a private data class that
 * pairs a fixed action id with typed arguments. Those data classes build a Bundle from their
 * properties, under the key strings the destination reads, whenever arguments is read. Because
 * they are data classes, two directions with the same action and equal arguments compare equal.
 */
package com.melvotix.ai.photoeditor.collagemaker

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The constructor is private, so the class is never instantiated and is reached only through its
 * companion factories.
 */
public class NavGraphHomeDirections private constructor() {
  private data class ActionGlobalToImagepickerAi(
    public val selectedPosition: Int = 0,
    public val showBanner: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_to_imagepicker_ai

    /**
     * Reading this property builds a new Bundle every time, so changes a receiver makes to one
     * Bundle never show up in later reads.
     */
    public override val arguments: Bundle
      @SuppressLint("NewApi")
      
      get() {
        val result = Bundle()
        // The keys are written exactly as the property names here, and they must match what the
        // destination reads or the values are not found.
        result.putInt("selectedPosition", this.selectedPosition)
        result.putBoolean("showBanner", this.showBanner)
        return result
      }
  }

  private data class ActionToNavCollage(
    public val EXTRAISFRAMEIMAGE: Boolean = true
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_nav_collage

    public override val arguments: Bundle
      @SuppressLint("NewApi")
      
      get() {
        val result = Bundle()
        // The Bundle key "EXTRA_IS_FRAME_IMAGE" differs from the property name, and only the key
        // is what the destination sees.
        result.putBoolean("EXTRA_IS_FRAME_IMAGE", this.EXTRAISFRAMEIMAGE)
        return result
      }
  }

  private data class ActionGlobalFragmentPlayVideo(
    public val videoUrl: String = "",
    public val imageCount: Int = 1
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_fragmentPlayVideo

    public override val arguments: Bundle
      @SuppressLint("NewApi")
      
      get() {
        val result = Bundle()
        // Play and preview use the same "video_url" and "image_count" keys and defaults, and
        // differ only in their action id.
        result.putString("video_url", this.videoUrl)
        result.putInt("image_count", this.imageCount)
        return result
      }
  }

  private data class ActionElrinoResultTemp(
    public val result: String? = ""
  ) : NavDirections {
    public override val actionId: Int = R.id.action_elrino_result_temp

    public override val arguments: Bundle
      @SuppressLint("NewApi")
      
      get() {
        val result = Bundle()
        // The local val result shadows the property, so this.result is needed to read the
        // property. A null property is passed straight to putString.
        result.putString("result", this.result)
        return result
      }
  }

  private data class ActionGlobalFragmentPreviewVideo(
    public val videoUrl: String = "",
    public val imageCount: Int = 1
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_fragmentPreviewVideo

    public override val arguments: Bundle
      @SuppressLint("NewApi")
      
      get() {
        val result = Bundle()
        result.putString("video_url", this.videoUrl)
        result.putInt("image_count", this.imageCount)
        return result
      }
  }

  public companion object {
    /**
     * These factories need no arguments, so the returned directions expose an empty arguments
     * Bundle.
     */
    public fun actionToSettings(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_settings)

    public fun actionToPrivacyPolicy(): NavDirections =
        ActionOnlyNavDirections(R.id.action_toPrivacyPolicy)

    public fun actionToShortcutUninstall(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_shortcut_uninstall)

    public fun actionToNavEditor(): NavDirections = ActionOnlyNavDirections(R.id.action_to_nav_editor)

    public fun actionGlobalMyCropFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_myCropFragment)

    public fun actionFragmentFramesHomeToFragmentImagePickerFrames(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragmentFramesHome_to_fragmentImagePickerFrames)

    public fun actionFragmentMyWorkHomeToSettingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragmentMyWorkHome_to_settingFragment)

    public fun actionHomeToImagePickerHairColorChanger(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_imagePickerHairColorChanger)

    /**
     * Omitted arguments fall back to an empty URL and an imageCount of 1.
     */
    public fun actionGlobalFragmentPlayVideo(videoUrl: String = "", imageCount: Int = 1):
        NavDirections = ActionGlobalFragmentPlayVideo(videoUrl, imageCount)

    public fun actionGlobalFragmentPreviewVideo(videoUrl: String = "", imageCount: Int = 1):
        NavDirections = ActionGlobalFragmentPreviewVideo(videoUrl, imageCount)

    /**
     * For example, actionGlobalToImagepickerAi(2) puts selectedPosition 2 and showBanner false
     * into the Bundle.
     */
    public fun actionGlobalToImagepickerAi(selectedPosition: Int = 0, showBanner: Boolean =
        false): NavDirections = ActionGlobalToImagepickerAi(selectedPosition, showBanner)

    public fun actionGlobalFragmentAIBgRemover2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_fragmentAIBgRemover2)

    public fun actionGlobalFragmentImagePickerBgRemover(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_fragmentImagePickerBgRemover)

    public fun actionGlobalRewardCenter(): NavDirections =
        ActionOnlyNavDirections(R.id.action_GlobalRewardCenter)

    public fun actionGlobalImageToVideoCreation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_imageToVideoCreation)

    public fun actionToNavCollage(EXTRAISFRAMEIMAGE: Boolean = true): NavDirections =
        ActionToNavCollage(EXTRAISFRAMEIMAGE)

    /**
     * The default is an empty string rather than null, so null reaches the Bundle only when it is
     * passed explicitly.
     */
    public fun actionElrinoResultTemp(result: String? = ""): NavDirections = ActionElrinoResultTemp(result)
  }
}
