/*
 * Holds the two navigation arguments for the AI image picker screen and converts them to and from
 * a Bundle or a SavedStateHandle, using the same keys "selectedPosition" and "showBanner" in every
 * direction. Both readers fall back to 0 and false when a key is missing, matching the constructor
 * defaults, so a round trip through either form returns equal values. Only the SavedStateHandle
 * reader rejects a key that is present but holds null.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FragmentImagePickerAiArgs(val selectedPosition: Int =0,
                                     val showBanner: Boolean =false
                                     )  : NavArgs {
    /**
     * The keys written here must match the ones read in fromBundle, or a round trip would silently
     * fall back to defaults.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("selectedPosition", this.selectedPosition)
        result.putBoolean("showBanner", this.showBanner) 
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("selectedPosition", this.selectedPosition)
        result.set("showBanner", this.showBanner) 
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FragmentImagePickerAiArgs {
            // Sets this class's loader on the bundle before any value is read from it.
            bundle.classLoader = FragmentImagePickerAiArgs::class.java.classLoader
            val __selectedPosition : Int
            // containsKey tells an absent key apart from one stored as 0; absent gives 0, the same
            // as the constructor default.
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
            return FragmentImagePickerAiArgs(__selectedPosition, __showBanner )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                FragmentImagePickerAiArgs {
            val __selectedPosition : Int?
            if (savedStateHandle.contains("selectedPosition")) {
                // The value is read as Int? through the declared type, so a key present with a
                // null value reaches the check below and throws instead of defaulting.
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
            return FragmentImagePickerAiArgs(__selectedPosition, __showBanner )
        }
    }
}
