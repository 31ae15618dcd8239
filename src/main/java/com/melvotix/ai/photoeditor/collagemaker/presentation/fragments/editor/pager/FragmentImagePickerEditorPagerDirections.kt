/*
 * Builds the navigation action from the picker pager to FragmentImagePickerEditor. The companion
 * factory wraps the two arguments in a private NavDirections whose id comes from R.id and whose
 * Bundle is rebuilt on each read of arguments.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.editor.pager

import android.os.Bundle
import androidx.navigation.NavDirections
import com.melvotix.ai.photoeditor.collagemaker.R

class FragmentImagePickerEditorPagerDirections private constructor() {
  private data class ActionFragmentImagePickerEditorPagerToFragmentImagePickerEditor(
    public val selectedPosition: Int = 0,
    public val showBanner: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_fragmentImagePickerEditorPager_to_fragmentImagePickerEditor

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // These keys must match the argument names the destination reads. Both values are written
        // even when they equal their defaults.
        result.putInt("selectedPosition", this.selectedPosition)
        result.putBoolean("showBanner", this.showBanner)
        return result
      }
  }

  public companion object {
    public
        fun actionFragmentImagePickerEditorPagerToFragmentImagePickerEditor(selectedPosition: Int = 0,
        showBanner: Boolean = false): NavDirections =
        ActionFragmentImagePickerEditorPagerToFragmentImagePickerEditor(selectedPosition,
        showBanner)
  }
}
