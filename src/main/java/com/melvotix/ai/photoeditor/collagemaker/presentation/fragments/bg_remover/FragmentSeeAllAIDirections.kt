/*
 * Supplies the NavDirections that lead away from the see-all screen, each pairing an action id
 * with a Bundle of its arguments. Two actions are private data classes reached only through the
 * companion's factory functions. Every other factory forwards its arguments unchanged to
 * NavGraphHomeDirections, so their action ids and argument keys live there. Callers only ever see
 * the NavDirections interface.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.bg_remover

import android.os.Bundle
import androidx.navigation.NavDirections
import com.melvotix.ai.photoeditor.collagemaker.NavGraphHomeDirections
import com.melvotix.ai.photoeditor.collagemaker.R

/**
 * With the private constructor, the companion object is the only way in.
 */
class FragmentSeeAllAIDirections private constructor() {
  /**
   * Its defaults, an empty url and a count of 1, match the defaults of the companion factory that
   * builds it.
   */
  private data class ActionBgdetailFragmentToFragmentPreviewVideo(
    val videoUrl: String = "",
    val imageCount: Int = 1,
  ) : NavDirections {
    override val actionId: Int = R.id.action_bgdetail_fragment_to_fragmentPreviewVideo

    /**
     * A new Bundle is built on every read, so changing the returned Bundle leaves this object
     * untouched. The keys are snake_case rather than the property names, so the destination has to
     * read "video_url" and "image_count".
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("video_url", this.videoUrl)
        result.putInt("image_count", this.imageCount)
        return result
      }
  }

  private data class ActionSeeAllToPreview(
    val category: String = "",
  ) : NavDirections {
    override val actionId: Int = R.id.action_seeAllToPreview

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The category is always written, so an omitted category reaches the destination as an
        // empty string and not as a missing key.
        result.putString("category", this.category)
        return result
      }
  }

  public companion object {
    /**
     * The return type is the interface, which keeps the private class hidden from callers.
     */
    public fun actionSeeAllToPreview(category: String = ""): NavDirections =
        ActionSeeAllToPreview(category)

    public fun actionBgdetailFragmentToFragmentPreviewVideo(videoUrl: String = "", imageCount: Int =
        1): NavDirections = ActionBgdetailFragmentToFragmentPreviewVideo(videoUrl, imageCount)

    /**
     * The parameter is nullable but defaults to an empty string, so an explicit null is forwarded
     * as it is.
     */
    public fun actionElrinoResultTemp(result: String? = ""):
        NavDirections = NavGraphHomeDirections.actionElrinoResultTemp(result)

    public fun actionGlobalFragmentImagePickerBgRemover(): NavDirections =
        NavGraphHomeDirections.actionGlobalFragmentImagePickerBgRemover()

    public fun actionGlobalFragmentAIBgRemover2(): NavDirections =
        NavGraphHomeDirections.actionGlobalFragmentAIBgRemover2()

    public fun actionToNavEditor(): NavDirections = NavGraphHomeDirections.actionToNavEditor()

    /**
     * Leaving out isSettingBg passes true.
     */
    public fun actionToNavCollage(isSettingBg: Boolean = true):
        NavDirections = NavGraphHomeDirections.actionToNavCollage(isSettingBg)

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

    public fun actionGlobalToImagepickerAi(selectedPosition: Int = 0, showBanner: Boolean =
        false): NavDirections = NavGraphHomeDirections.actionGlobalToImagepickerAi(selectedPosition,
        showBanner)

    /**
     * This uses the same argument defaults as the local preview action above, but it goes through
     * the global route in NavGraphHomeDirections rather than
     * action_bgdetail_fragment_to_fragmentPreviewVideo.
     */
    public fun actionGlobalFragmentPreviewVideo(videoUrl: String = "", imageCount: Int =
        1): NavDirections = NavGraphHomeDirections.actionGlobalFragmentPreviewVideo(videoUrl,
        imageCount)

    public fun actionGlobalFragmentPlayVideo(videoUrl: String = "", imageCount: Int =
        1): NavDirections = NavGraphHomeDirections.actionGlobalFragmentPlayVideo(videoUrl,
        imageCount)

    public fun actionToPrivacyPolicy(): NavDirections =
        NavGraphHomeDirections.actionToPrivacyPolicy()

    public fun actionGlobalRewardCenter(): NavDirections =
        NavGraphHomeDirections.actionGlobalRewardCenter()
  }
}
