/*
 * Builds the navigation actions that ElrinoQwenFragment can fire, each returned as a NavDirections
 * for a NavController to follow. One action is declared here: it goes to the Qwen result screen
 * and carries a single "result" string in a Bundle. Every other factory passes its arguments
 * straight to NavGraphHomeDirections, so the home graph's global actions can be reached through
 * this class too.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai

import android.os.Bundle
import androidx.navigation.NavDirections
import com.melvotix.ai.photoeditor.collagemaker.NavGraphHomeDirections
import com.melvotix.ai.photoeditor.collagemaker.R

/**
 * Navigation entry points from ElrinoQwenFragment. The private constructor means only the
 * companion's factory functions are used.
 */
class ElrinoQwenFragmentDirections private constructor() {
  /**
   * Local action to the Qwen result screen. Its "result" Bundle key must match the key
   * ElrinoQwenResultFragmentArgs reads.
   */
  private data class ActionElrinoQwenToQwenResultFragment(
    public val result: String? = "",
  ) : NavDirections {
    /**
     * The destination comes from the navigation graph resource; this ID must be an action defined
     * for the Qwen fragment, or navigation will fail at runtime.
     */
    public override val actionId: Int =
        R.id.action_elrino_qwen_to_qwen_result_fragment

    /**
     * A new Bundle is built on every read. A null result is still written under "result", so the
     * receiver finds the key and reads null instead of the "" default.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("result", this.result)
        return result
      }
  }

  public companion object {
    /**
     * Passing nothing sends "" while passing null sends null, and the args class keeps those two
     * cases apart.
     */
    public fun actionElrinoQwenToQwenResultFragment(result: String? = ""): NavDirections =
        ActionElrinoQwenToQwenResultFragment(result)

    /**
     * This and the factories below only forward to the home graph, with the same default argument
     * values.
     */
    public fun actionElrinoResultTemp(result: String? = ""): NavDirections =
        NavGraphHomeDirections.actionElrinoResultTemp(result)

    public fun actionGlobalFragmentImagePickerBgRemover(): NavDirections =
        NavGraphHomeDirections.actionGlobalFragmentImagePickerBgRemover()

    public fun actionGlobalFragmentAIBgRemover2(): NavDirections =
        NavGraphHomeDirections.actionGlobalFragmentAIBgRemover2()

    public fun actionToNavEditor(): NavDirections = NavGraphHomeDirections.actionToNavEditor()

    /**
     * openSelector is true unless the caller sets it, so the collage screen gets it as true by
     * default.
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
     * The defaults are selectedPosition 0 and showBanner false; both values go through to the home
     * graph unchanged.
     */
    public fun actionGlobalToImagepickerAi(selectedPosition: Int = 0, showBanner: Boolean = false):
        NavDirections = NavGraphHomeDirections.actionGlobalToImagepickerAi(selectedPosition, showBanner)

    /**
     * The defaults are an empty videoUrl and an imageCount of 1.
     */
    public fun actionGlobalFragmentPreviewVideo(videoUrl: String = "", imageCount: Int = 1): NavDirections
        = NavGraphHomeDirections.actionGlobalFragmentPreviewVideo(videoUrl, imageCount)

    public fun actionGlobalFragmentPlayVideo(videoUrl: String = "", imageCount: Int = 1): NavDirections =
        NavGraphHomeDirections.actionGlobalFragmentPlayVideo(videoUrl, imageCount)

    public fun actionToPrivacyPolicy(): NavDirections = NavGraphHomeDirections.actionToPrivacyPolicy()

    public fun actionGlobalRewardCenter(): NavDirections = NavGraphHomeDirections.actionGlobalRewardCenter()
  }
}
