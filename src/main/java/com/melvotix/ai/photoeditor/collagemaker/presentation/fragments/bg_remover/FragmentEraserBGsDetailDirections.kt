/*
 * Builds the NavDirections objects that the eraser background detail screen passes to
 * NavController.navigate; every companion factory returns one. Two actions are defined locally as
 * private data classes. Each pairs a destination action id with a Bundle that is rebuilt from its
 * properties whenever arguments is read. All other factories pass their parameters straight to
 * NavGraphHomeDirections. The private constructor leaves the companion as the only way in.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.bg_remover

import android.os.Bundle
import androidx.navigation.NavDirections
import com.melvotix.ai.photoeditor.collagemaker.NavGraphHomeDirections
import com.melvotix.ai.photoeditor.collagemaker.R

class FragmentEraserBGsDetailDirections private constructor() {
  /**
   * Because it is a data class, two instances with the same category compare equal. Callers never
   * see this type, only the NavDirections interface returned by the factory.
   */
  private data class ActionSeeAllToPreview(
    public val `category`: String = ""
  ) : NavDirections {
    public override val actionId: Int = R.id.action_seeAllToPreview

    /**
     * A new Bundle is built on each access. The receiving destination must read the value under
     * the key "category".
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("category", this.category)
        return result
      }
  }

  /**
   * The Bundle keys are snake_case ("video_url", "image_count") while the properties are
   * camelCase. A receiver must read the snake_case keys. imageCount defaults to 1, not 0.
   */
  private data class ActionBgdetailFragmentToFragmentPreviewVideo(
    public val `videoUrl`: String = "",
    public val `imageCount`: Int = 1
  ) : NavDirections {
    public override val actionId: Int = R.id.action_bgdetail_fragment_to_fragmentPreviewVideo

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
     * The defaults repeat those of the data class constructor, so calling with or without the
     * argument builds the same kind of object.
     */
    public fun actionSeeAllToPreview(category: String = ""): NavDirections =
        ActionSeeAllToPreview(category)

    public fun actionBgdetailFragmentToFragmentPreviewVideo(videoUrl: String = "", imageCount: Int = 1): NavDirections =
        ActionBgdetailFragmentToFragmentPreviewVideo(videoUrl, imageCount)

    /**
     * From here down, each factory only forwards to NavGraphHomeDirections, so action ids and
     * Bundle keys are defined there. Here result is nullable, unlike the String parameters above,
     * so null is passed through as-is.
     */
    public fun actionElrinoResultTemp(result: String? = ""): NavDirections =
        NavGraphHomeDirections.actionElrinoResultTemp(result)

    public fun actionGlobalFragmentImagePickerBgRemover(): NavDirections =
        NavGraphHomeDirections.actionGlobalFragmentImagePickerBgRemover()

    public fun actionGlobalFragmentAIBgRemover2(): NavDirections =
        NavGraphHomeDirections.actionGlobalFragmentAIBgRemover2()

    public fun actionToNavEditor(): NavDirections = NavGraphHomeDirections.actionToNavEditor()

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

    /**
     * Arguments are forwarded by position, selectedPosition first and then showBanner. Note that
     * showBanner defaults to false here but to true in actionToNavCollage.
     */
    public fun actionGlobalToImagepickerAi(selectedPosition: Int = 0, showBanner: Boolean = false):
        NavDirections = NavGraphHomeDirections.actionGlobalToImagepickerAi(selectedPosition,
        showBanner)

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
