/*
 * Holds the see-all screen's two navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "isVideo" and "selectedCtg". On the way back, isVideo falls back
 * to false when its key is absent, while selectedCtg is required and its absence throws
 * IllegalArgumentException.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.bg_remover

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FragmentSeeAllAIArgs(
  val selectedCtg: Int,
  val isVideo: Boolean = false
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isVideo", this.isVideo)
    result.putInt("selectedCtg", this.selectedCtg)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isVideo", this.isVideo)
    result.set("selectedCtg", this.selectedCtg)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): FragmentSeeAllAIArgs {
      // The class loader is set before any read so the Bundle unparcels its contents with this
      // class's loader.
      bundle.setClassLoader(FragmentSeeAllAIArgs::class.java.classLoader)
      val __isVideo : Boolean
      if (bundle.containsKey("isVideo")) {
        __isVideo = bundle.getBoolean("isVideo")
      } else {
        __isVideo = false
      }
      // This explicit check is needed because getInt would quietly return 0 for a missing key and
      // hide the missing required argument.
      if (!bundle.containsKey("selectedCtg")) {
        throw IllegalArgumentException("Required argument \"selectedCtg\" is missing and does not have an android:defaultValue")
      }
      val __selectedCtg : Int
      __selectedCtg = bundle.getInt("selectedCtg")
      return FragmentSeeAllAIArgs(__selectedCtg, __isVideo)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FragmentSeeAllAIArgs {
      val __isVideo : Boolean?
      if (savedStateHandle.contains("isVideo")) {
        __isVideo = savedStateHandle["isVideo"]
        // A key that is present but holds null is rejected; only an absent key gets the false
        // default.
        if (__isVideo == null) {
          throw IllegalArgumentException("Argument \"isVideo\" of type boolean does not support null values")
        }
      } else {
        __isVideo = false
      }
      if (!savedStateHandle.contains("selectedCtg")) {
        throw IllegalArgumentException("Required argument \"selectedCtg\" is missing and does not have an android:defaultValue")
      }
      val __selectedCtg : Int?
      __selectedCtg = savedStateHandle["selectedCtg"]
      // A SavedStateHandle can store null under a present key, so null is checked here separately
      // from absence.
      if (__selectedCtg == null) {
        throw IllegalArgumentException("Argument \"selectedCtg\" of type integer does not support null values")
      }
      return FragmentSeeAllAIArgs(__selectedCtg, __isVideo)
    }
  }
}
