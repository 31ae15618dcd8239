/*
 * Converts two navigation arguments, a selected position and a banner flag, between a Bundle or
 * SavedStateHandle and a typed value. The two factories read each key only when it is present and
 * otherwise use 0 and false. toBundle and toSavedStateHandle write both keys under the same names,
 * so the values round-trip.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FragmentImagePickerFramesArgs(
    val selectedPosition: Int = 0,
    val showBanner: Boolean = false,
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): FragmentImagePickerFramesArgs {
            // Sets the bundle's class loader to this class's own loader before any value is read
            // from it.
            bundle.classLoader = FragmentImagePickerFramesArgs::class.java.classLoader
            return FragmentImagePickerFramesArgs(
                selectedPosition = if (bundle.containsKey("selectedPosition")) {
                    bundle.getInt("selectedPosition")
                } else {
                    0
                },
                showBanner = if (bundle.containsKey("showBanner")) {
                    bundle.getBoolean("showBanner")
                } else {
                    false
                },
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FragmentImagePickerFramesArgs {
            return FragmentImagePickerFramesArgs(
                selectedPosition = if (savedStateHandle.contains("selectedPosition")) {
                    // If the key is present but holds null, this throws instead of falling back,
                    // so only an absent key yields 0.
                    savedStateHandle["selectedPosition"]
                        ?: throw IllegalArgumentException("Argument \"selectedPosition\" of type integer does not support null values")
                } else {
                    0
                },
                showBanner = if (savedStateHandle.contains("showBanner")) {
                    savedStateHandle["showBanner"]
                        ?: throw IllegalArgumentException("Argument \"showBanner\" of type boolean does not support null values")
                } else {
                    false
                },
            )
        }
    }

    fun toBundle(): Bundle {
        val result = Bundle()
        // Both keys are written even when they equal the defaults, so position 3 with showBanner
        // false reads back as (3, false).
        result.putInt("selectedPosition", this.selectedPosition)
        result.putBoolean("showBanner", this.showBanner)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["selectedPosition"] = this.selectedPosition
        result["showBanner"] = this.showBanner
        return result
    }
}
