/*
 * Holds the image picker's two arguments and converts them to and from a Bundle or a
 * SavedStateHandle. Both directions use the keys "selectedPosition" and "showBanner". A missing
 * key reads back as the constructor default (0 or false), so toBundle followed by fromBundle
 * returns an equal instance. Unlike fromBundle, fromSavedStateHandle rejects a key that is present
 * but holds null.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.bg_remover

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class FragmentImagePickerBGRemoverArgs(
  public val selectedPosition: Int = 0,
  public val showBanner: Boolean = false,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("selectedPosition", this.selectedPosition)
    result.putBoolean("showBanner", this.showBanner)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("selectedPosition", this.selectedPosition)
    result.set("showBanner", this.showBanner)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): FragmentImagePickerBGRemoverArgs {
      bundle.setClassLoader(FragmentImagePickerBGRemoverArgs::class.java.getClassLoader())
      val __selectedPosition : Int
      if (bundle.containsKey("selectedPosition")) {
        // Checking containsKey first sends absence to the default branch. With the current
        // defaults this matches getInt's own fallback of 0, but a changed default would only apply
        // through this branch.
        __selectedPosition = bundle.getInt("selectedPosition")
      } else {
        __selectedPosition = 0
      }
      val __showBanner : Boolean
      if (bundle.containsKey("showBanner")) {
        __showBanner = bundle.getBoolean("showBanner")
      } else {
        __showBanner = false
      }
      return FragmentImagePickerBGRemoverArgs(__selectedPosition, __showBanner)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        FragmentImagePickerBGRemoverArgs {
      val __selectedPosition : Int?
      if (savedStateHandle.contains("selectedPosition")) {
        // Values in the handle are untyped and nullable, so a key explicitly set to null still
        // passes contains(). For example, selectedPosition=null throws, while a missing key yields
        // 0.
        __selectedPosition = savedStateHandle["selectedPosition"]
        if (__selectedPosition == null) {
          throw IllegalArgumentException("Argument \"selectedPosition\" of type integer does not support null values")
        }
      } else {
        __selectedPosition = 0
      }
      val __showBanner : Boolean?
      if (savedStateHandle.contains("showBanner")) {
        __showBanner = savedStateHandle["showBanner"]
        if (__showBanner == null) {
          throw IllegalArgumentException("Argument \"showBanner\" of type boolean does not support null values")
        }
      } else {
        __showBanner = false
      }
      // Both values are smart-cast to non-null here, since the null branches threw.
      return FragmentImagePickerBGRemoverArgs(__selectedPosition, __showBanner)
    }
  }
}
