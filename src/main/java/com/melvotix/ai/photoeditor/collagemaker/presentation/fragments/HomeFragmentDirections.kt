/*
 * Builds the NavDirections objects that the home screen gives to a NavController to move to other
 * destinations. Five actions are private data classes that pair a fixed R.id action id with a
 * Bundle of typed arguments. One action carries only an id. The other factories forward to
 * NavGraphHomeDirections. Callers only use the companion factories and pass the returned
 * NavDirections on.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.melvotix.ai.photoeditor.collagemaker.NavGraphHomeDirections
import com.melvotix.ai.photoeditor.collagemaker.R

/**
 * With a private constructor, the companion object is the only way in, and no instance of the
 * outer class is ever made.
 */
class HomeFragmentDirections private constructor() {
  /**
   * Equality and hashCode come only from selectedCtg and isVideo, because actionId and arguments
   * are declared in the body rather than the constructor.
   */
  private data class ActionFragmentFramesHomeToFragmentSeeAllAi(
    public val selectedCtg: Int,
    public val isVideo: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_fragmentFramesHome_to_fragmentSeeAllAi

    /**
     * This is a getter, so each read builds a fresh Bundle from the current fields. The keys here
     * have to stay identical to the argument names the destination reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isVideo", this.isVideo)
        result.putInt("selectedCtg", this.selectedCtg)
        return result
      }
  }

  /**
   * Same pattern with a single Int: for selectedCtg = 3, the Bundle holds only the entry
   * selectedCtg = 3.
   */
  private data class ActionFragmentFramesHomeToFragmentSeeAllFrames(
    public val selectedCtg: Int,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_fragmentFramesHome_to_fragmentSeeAllFrames

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("selectedCtg", this.selectedCtg)
        return result
      }
  }

  /**
   * Holds one String under the key category. The default is written whenever the factory gets no
   * argument, so the key is always present.
   */
  private data class ActionFragmentFramesToFragmentTemplates(
    public val category: String = "",
  ) : NavDirections {
    public override val actionId: Int = R.id.action_fragmentFrames_to_fragmentTemplates

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("category", this.category)
        return result
      }
  }

  private data class ActionFragmenthomeToFragmentPreviewBg(
    public val category: String = "",
  ) : NavDirections {
    public override val actionId: Int = R.id.action_fragmenthome_to_fragmentPreviewBg

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("category", this.category)
        return result
      }
  }

  /**
   * The keys are snake_case (video_url, image_count) while the properties are camelCase, so the
   * key strings are what must match the receiving side. With the defaults, the Bundle holds
   * image_count = 1.
   */
  private data class ActionHomeFragmentToFragmentPreviewVideo(
    public val videoUrl: String = "",
    public val imageCount: Int = 1,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_home_fragment_to_fragmentPreviewVideo

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("video_url", this.videoUrl)
        result.putInt("image_count", this.imageCount)
        return result
      }
  }

  public companion object {
    public fun actionFragmentFramesHomeToFragmentSeeAllFrames(selectedCtg: Int): NavDirections =
        ActionFragmentFramesHomeToFragmentSeeAllFrames(selectedCtg)

    /**
     * isVideo defaults to false, so actionFragmentFramesHomeToFragmentSeeAllAi(2) yields
     * selectedCtg = 2 and isVideo = false.
     */
    public fun actionFragmentFramesHomeToFragmentSeeAllAi(selectedCtg: Int, isVideo: Boolean =
        false): NavDirections = ActionFragmentFramesHomeToFragmentSeeAllAi(selectedCtg,
        isVideo)

    public fun actionFragmentFramesToFragmentTemplates(category: String = ""): NavDirections =
        ActionFragmentFramesToFragmentTemplates(category)

    public fun actionFragmenthomeToFragmentPreviewBg(category: String = ""): NavDirections =
        ActionFragmenthomeToFragmentPreviewBg(category)

    public fun actionHomeFragmentToFragmentPreviewVideo(videoUrl: String = "", imageCount: Int =
        1): NavDirections = ActionHomeFragmentToFragmentPreviewVideo(videoUrl, imageCount)

    /**
     * ActionOnlyNavDirections carries just the action id with an empty argument Bundle.
     */
    public fun actionHomeFragmentToRewardCenter(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_fragment_to_reward_center)

    /**
     * From here down, every factory forwards to NavGraphHomeDirections and passes its parameters
     * and defaults through unchanged.
     */
    public fun actionElrinoResultTemp(result: String = ""): NavDirections =
        NavGraphHomeDirections.actionElrinoResultTemp(result)

    public fun actionGlobalFragmentImagePickerBgRemover(): NavDirections =
        NavGraphHomeDirections.actionGlobalFragmentImagePickerBgRemover()

    public fun actionGlobalFragmentAIBgRemover2(): NavDirections =
        NavGraphHomeDirections.actionGlobalFragmentAIBgRemover2()

    public fun actionToNavEditor(): NavDirections = NavGraphHomeDirections.actionToNavEditor()

    /**
     * fromSplash defaults to true, so a caller must pass false explicitly to turn it off.
     */
    public fun actionToNavCollage(fromSplash: Boolean = true): NavDirections =
        NavGraphHomeDirections.actionToNavCollage(fromSplash)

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
     * Takes the same parameters as actionHomeFragmentToFragmentPreviewVideo but uses the
     * NavGraphHomeDirections action instead of the local action id.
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
