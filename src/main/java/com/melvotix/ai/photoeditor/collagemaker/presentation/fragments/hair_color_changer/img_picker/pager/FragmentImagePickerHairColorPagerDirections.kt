/*
 * Supplies navigation actions for the hair color picker pager: one local action to the single hair
 * color screen, plus forwards to the home graph's shared actions with unchanged arguments. The
 * local action is a private value class. The Navigation component reads its action id and argument
 * bundle when a caller passes it to a NavController.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.hair_color_changer.img_picker.pager

import android.os.Bundle

import androidx.navigation.NavDirections

import com.melvotix.ai.photoeditor.collagemaker.NavGraphHomeDirections
import com.melvotix.ai.photoeditor.collagemaker.R

class FragmentImagePickerHairColorPagerDirections private constructor() {
  /**
   * As a data class, two instances with the same position and banner flag compare equal. Because
   * it is private, callers only see it as NavDirections returned by the companion factory.
   */
  private data class ActionFragmentImagePickerhairColorToHairColorSingle(
    public val selectedPosition: Int = 0,
    public val showBanner: Boolean = false
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_fragmentImagePickerhairColor_to_hairColorSingle

    /**
     * A new Bundle is built on every read. The keys must match the argument names the destination
     * reads. For example, selectedPosition 3 and showBanner true give a bundle holding
     * selectedPosition=3 and showBanner=true.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("selectedPosition", this.selectedPosition)
        result.putBoolean("showBanner", this.showBanner)
        return result
      }
  }

  public companion object {
    public
        /**
         * Called with no arguments, this yields position 0 with no banner, the same defaults as
         * the home graph's image picker action.
         */
        fun actionFragmentImagePickerhairColorToHairColorSingle(selectedPosition: Int = 0, showBanner: Boolean = false):
        NavDirections = ActionFragmentImagePickerhairColorToHairColorSingle(selectedPosition, showBanner)

    /**
     * From here down, each action forwards its arguments to the home graph directions. The
     * defaults written here apply when a caller omits an argument, so changing a default in the
     * home graph does not change it here.
     */
    public fun actionElrinoResultTemp(result: String? = ""): NavDirections =
        NavGraphHomeDirections.actionElrinoResultTemp(result)

    public fun actionGlobalFragmentImagePickerBgRemover(): NavDirections =
        NavGraphHomeDirections.actionGlobalFragmentImagePickerBgRemover()

    public fun actionGlobalFragmentAIBgRemover2(): NavDirections =
        NavGraphHomeDirections.actionGlobalFragmentAIBgRemover2()

    public fun actionToNavEditor(): NavDirections = NavGraphHomeDirections.actionToNavEditor()

    public fun actionToNavCollage(flag: Boolean = true): NavDirections =
        NavGraphHomeDirections.actionToNavCollage(flag)

    public
        fun actionFragmentFramesHomeToFragmentImagePickerFrames(): NavDirections =
        NavGraphHomeDirections.actionFragmentFramesHomeToFragmentImagePickerFrames()

    public fun actionHomeToImagePickerHairColorChanger(): NavDirections =
        NavGraphHomeDirections.actionHomeToImagePickerHairColorChanger()

    public
        fun actionFragmentMyWorkHomeToSettingFragment(): NavDirections =
        NavGraphHomeDirections.actionFragmentMyWorkHomeToSettingFragment()

    public fun actionToSettings(): NavDirections = NavGraphHomeDirections.actionToSettings()

    public fun actionToShortcutUninstall(): NavDirections =
        NavGraphHomeDirections.actionToShortcutUninstall()

    public fun actionGlobalMyCropFragment(): NavDirections =
        NavGraphHomeDirections.actionGlobalMyCropFragment()

    public fun actionGlobalToImagepickerAi(selectedPosition: Int = 0, showBanner: Boolean = false):
        NavDirections = NavGraphHomeDirections.actionGlobalToImagepickerAi(selectedPosition, showBanner)

    public fun actionGlobalFragmentPreviewVideo(videoUrl: String = "", imageCount: Int = 1):
        NavDirections = NavGraphHomeDirections.actionGlobalFragmentPreviewVideo(videoUrl, imageCount)

    public fun actionGlobalFragmentPlayVideo(videoUrl: String = "", imageCount: Int = 1): NavDirections =
        NavGraphHomeDirections.actionGlobalFragmentPlayVideo(videoUrl, imageCount)

    public fun actionToPrivacyPolicy(): NavDirections = NavGraphHomeDirections.actionToPrivacyPolicy()

    public fun actionGlobalRewardCenter(): NavDirections =
        NavGraphHomeDirections.actionGlobalRewardCenter()
  }
}
