/*
 * Holds the one optional "result" string for the Qwen result screen and moves it between a Bundle
 * or a SavedStateHandle and a typed object. The "result" key is the same one the sending
 * Directions writes. If the key is missing, "" is used, but a key that is present with a null
 * value gives null.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class ElrinoQwenResultFragmentArgs(
  public val result: String? = "",
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("result", this.result)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("result", this.result)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ElrinoQwenResultFragmentArgs {
      // The class loader is set on the Bundle before any value is read from it.
      bundle.setClassLoader(ElrinoQwenResultFragmentArgs::class.java.classLoader)
      // Example: an empty Bundle gives result "", while a Bundle with putString("result", null)
      // gives result null.
      val __result : String?
      if (bundle.containsKey("result")) {
        __result = bundle.getString("result")
      } else {
        __result = ""
      }
      return ElrinoQwenResultFragmentArgs(__result)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ElrinoQwenResultFragmentArgs {
      // This is the same rule as fromBundle: only a missing key falls back to "".
      val __result : String?
      if (savedStateHandle.contains("result")) {
        __result = savedStateHandle["result"]
      } else {
        __result = ""
      }
      return ElrinoQwenResultFragmentArgs(__result)
    }
  }
}
