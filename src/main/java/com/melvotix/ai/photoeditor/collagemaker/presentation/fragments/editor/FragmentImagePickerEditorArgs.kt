/*
 * Holds two navigation arguments, the starting position and whether a banner shows, and converts
 * them to and from a Bundle or a SavedStateHandle under the keys "selectedPosition" and
 * "showBanner". A missing key falls back to 0 or false. A SavedStateHandle can hold an explicit
 * null, which fromSavedStateHandle rejects instead of defaulting.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.editor

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FragmentImagePickerEditorArgs(
    val selectedPosition: Int = 0,
    val showBanner: Boolean = false
) : NavArgs {
    /**
     * Both keys are always written, so fromBundle on the result returns an equal object.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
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

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FragmentImagePickerEditorArgs {
            // The bundle's class loader is set to this class's loader before any value is read.
            bundle.classLoader = FragmentImagePickerEditorArgs::class.java.classLoader
            val __selectedPosition : Int
            // containsKey separates an absent key, which defaults to 0, from a stored value;
            // getInt alone would also give 0 for a missing key.
            if (bundle.containsKey("selectedPosition")) {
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
            return FragmentImagePickerEditorArgs(__selectedPosition, __showBanner)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
            FragmentImagePickerEditorArgs {
            val __selectedPosition : Int?
            if (savedStateHandle.contains("selectedPosition")) {
                // A key that is present but mapped to null throws here: a handle with
                // selectedPosition set to null fails, while a handle without the key gives 0.
                __selectedPosition = savedStateHandle["selectedPosition"]
                if (__selectedPosition == null) {
                    throw IllegalArgumentException(
                        "Argument \"selectedPosition\" of type integer does not support null values")
                }
            } else {
                __selectedPosition = 0
            }
            val __showBanner : Boolean?
            if (savedStateHandle.contains("showBanner")) {
                // The same rule holds for the banner flag: an explicit null throws, and an absent
                // key gives false.
                __showBanner = savedStateHandle["showBanner"]
                if (__showBanner == null) {
                    throw IllegalArgumentException("Argument \"showBanner\" of type boolean does not support null values")
                }
            } else {
                __showBanner = false
            }
            return FragmentImagePickerEditorArgs(__selectedPosition, __showBanner)
        }
    }
}
