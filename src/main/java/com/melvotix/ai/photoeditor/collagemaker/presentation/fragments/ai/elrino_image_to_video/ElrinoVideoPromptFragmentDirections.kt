/*
 * Builds the NavDirections objects that a navigation controller uses to leave the video prompt
 * screen. Two private data classes carry a video URL and an image count under the keys "video_url"
 * and "image_count", each with its own action id. The companion object is the only way to create
 * them, and it hands them out typed as NavDirections. The remaining companion functions pass their
 * arguments unchanged to NavGraphHomeDirections and return whatever it returns.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.elrino_image_to_video

import android.os.Bundle
import androidx.navigation.NavDirections
import com.melvotix.ai.photoeditor.collagemaker.NavGraphHomeDirections
import com.melvotix.ai.photoeditor.collagemaker.R

/**
 * With a private constructor the class only serves as a namespace, and every entry point lives in
 * the companion object.
 */
public class ElrinoVideoPromptFragmentDirections private constructor() {
  /**
   * The keys written here are the same ones GeneratedVideoFragmentArgs.fromBundle reads, so
   * renaming a key on one side alone would make the reader fall back to its defaults.
   */
  private data class ActionElrinoQwenVideoPromptToFragmentPreviewVideo(
    public val videoUrl: String = "",
    public val imageCount: Int = 1,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_elrino_qwen_video_prompt_to_fragmentPreviewVideo

    /**
     * The getter builds a new Bundle on each read, so editing a returned Bundle never changes the
     * action; with defaults it holds video_url "" and image_count 1.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("video_url", this.videoUrl)
        result.putInt("image_count", this.imageCount)
        return result
      }
  }

  /**
   * This has the same argument shape as the preview action and differs only in actionId, so both
   * destinations receive identical keys.
   */
  private data class ActionElrinoQwenVideoPromptToFragmentPlayVideo(
    public val videoUrl: String = "",
    public val imageCount: Int = 1,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_elrino_qwen_video_prompt_to_fragmentPlayVideo

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("video_url", this.videoUrl)
        result.putInt("image_count", this.imageCount)
        return result
      }
  }

  public companion object {
    /**
     * The defaults "" and 1 match the fallbacks in GeneratedVideoFragmentArgs, so leaving both
     * arguments out gives the same values as sending no keys at all.
     */
    public fun actionElrinoQwenVideoPromptToFragmentPreviewVideo(videoUrl: String = "",
        imageCount: Int = 1): NavDirections =
        ActionElrinoQwenVideoPromptToFragmentPreviewVideo(videoUrl, imageCount)

    public fun actionElrinoQwenVideoPromptToFragmentPlayVideo(videoUrl: String = "",
        imageCount: Int = 1): NavDirections =
        ActionElrinoQwenVideoPromptToFragmentPlayVideo(videoUrl, imageCount)

    /**
     * Here the argument is nullable, unlike the video arguments, and it is passed on as given,
     * including null.
     */
    public fun actionElrinoResultTemp(result: String? = ""): NavDirections =
        NavGraphHomeDirections.actionElrinoResultTemp(result)

    /**
     * This and the parameterless functions below only forward to NavGraphHomeDirections; they add
     * no arguments of their own.
     */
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
     * Arguments are passed in the same order, so selectedPosition defaults to 0 and showBanner to
     * false unless the caller sets them.
     */
    public fun actionGlobalToImagepickerAi(selectedPosition: Int = 0,
        showBanner: Boolean = false): NavDirections =
        NavGraphHomeDirections.actionGlobalToImagepickerAi(selectedPosition, showBanner)

    /**
     * This goes through NavGraphHomeDirections, not the local preview action above, so the action
     * id it uses is not R.id.action_elrino_qwen_video_prompt_to_fragmentPreviewVideo.
     */
    public fun actionGlobalFragmentPreviewVideo(videoUrl: String = "", imageCount: Int = 1):
        NavDirections = NavGraphHomeDirections.actionGlobalFragmentPreviewVideo(videoUrl, imageCount)

    /**
     * Like the global preview function, this uses NavGraphHomeDirections rather than the local
     * play action declared above.
     */
    public fun actionGlobalFragmentPlayVideo(videoUrl: String = "", imageCount: Int = 1):
        NavDirections = NavGraphHomeDirections.actionGlobalFragmentPlayVideo(videoUrl, imageCount)

    public fun actionToPrivacyPolicy(): NavDirections =
        NavGraphHomeDirections.actionToPrivacyPolicy()

    public fun actionGlobalRewardCenter(): NavDirections =
        NavGraphHomeDirections.actionGlobalRewardCenter()
  }
}
