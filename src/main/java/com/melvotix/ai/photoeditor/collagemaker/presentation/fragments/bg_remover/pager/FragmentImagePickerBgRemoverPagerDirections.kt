/*
 * Builds the navigation actions that leave the picker pager destination. One local action carries
 * a selectedPosition and a showBanner argument, and three global actions are passed straight
 * through from NavBgChangerDirections. The private constructor means callers use only the
 * companion factories.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.bg_remover.pager

import android.os.Bundle

import androidx.navigation.NavDirections

import com.melvotix.ai.photoeditor.collagemaker.NavBgChangerDirections
import com.melvotix.ai.photoeditor.collagemaker.R

class FragmentImagePickerBgRemoverPagerDirections private constructor() {
  /**
   * As a data class, two actions with equal arguments compare equal.
   */
  private data class ActionFragmentImagePickerBgRemoverToFragmentImagePickerBgRemoverSingle(
    public val selectedPosition: Int = 0,
    public val showBanner: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_fragmentImagePickerBgRemover_to_fragmentImagePickerBgRemoverSingle

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on each read. The target destination must read the same
        // "selectedPosition" and "showBanner" keys.
        val result = Bundle()
        result.putInt("selectedPosition", this.selectedPosition)
        result.putBoolean("showBanner", this.showBanner)
        return result
      }
  }

  public companion object {
    public fun actionGlobalFragmentImagePickerBgRemover(): NavDirections =
        NavBgChangerDirections.actionGlobalFragmentImagePickerBgRemover()

    public fun actionGlobalFragmentAIBgRemover2(): NavDirections =
        NavBgChangerDirections.actionGlobalFragmentAIBgRemover2()

    public fun actionGlobalMyCropFragment(): NavDirections =
        NavBgChangerDirections.actionGlobalMyCropFragment()

    /**
     * With no arguments this yields a bundle with selectedPosition 0 and showBanner false.
     */
    public fun actionFragmentImagePickerBgRemoverToFragmentImagePickerBgRemoverSingle(
      selectedPosition: Int = 0,
      showBanner: Boolean = false,
    ): NavDirections =
        ActionFragmentImagePickerBgRemoverToFragmentImagePickerBgRemoverSingle(selectedPosition,
        showBanner)
  }
}
