/*
 * Builds the navigation actions that leave the background-remover home screen. Two private data
 * classes carry the chosen category, plus a video flag for the AI route, and write them into a
 * Bundle under fixed keys. The companion factories expose these only as NavDirections, while the
 * three global actions are handed off to NavBgChangerDirections.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.bg_remover

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.NavDirections
import com.melvotix.ai.photoeditor.collagemaker.NavBgChangerDirections
import com.melvotix.ai.photoeditor.collagemaker.R

/**
 * The private constructor leaves the companion factories as the only entry points.
 */
public class FragmentBGRemoverHomeDirections private constructor() {
  private data class ActionFragmentFramesHomeToFragmentSeeAllFrames(
    public val selectedCtg: Int,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_fragmentFramesHome_to_fragmentSeeAllFrames

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        // A new Bundle is built on every read of arguments.
        val result = Bundle()
        // The destination reads this value back under the same "selectedCtg" key.
        result.putInt("selectedCtg", this.selectedCtg)
        return result
      }
  }

  private data class ActionFragmentFramesHomeToFragmentSeeAllAi(
    public val selectedCtg: Int,
    public val isVideo: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_fragmentFramesHome_to_fragmentSeeAllAi

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putInt("selectedCtg", this.selectedCtg)
        // isVideo is always written, so callers that omit it send false.
        result.putBoolean("isVideo", this.isVideo)
        return result
      }
  }

  public companion object {
    public fun actionFragmentFramesHomeToFragmentSeeAllFrames(selectedCtg: Int): NavDirections =
        ActionFragmentFramesHomeToFragmentSeeAllFrames(selectedCtg)

    public fun actionFragmentFramesHomeToFragmentSeeAllAi(selectedCtg: Int, isVideo: Boolean =
        false): NavDirections = ActionFragmentFramesHomeToFragmentSeeAllAi(selectedCtg, isVideo)

    public fun actionGlobalFragmentImagePickerBgRemover(): NavDirections =
        NavBgChangerDirections.actionGlobalFragmentImagePickerBgRemover()

    public fun actionGlobalFragmentAIBgRemover2(): NavDirections =
        NavBgChangerDirections.actionGlobalFragmentAIBgRemover2()

    public fun actionGlobalMyCropFragment(): NavDirections =
        NavBgChangerDirections.actionGlobalMyCropFragment()
  }
}
